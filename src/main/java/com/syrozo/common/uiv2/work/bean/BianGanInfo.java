package com.syrozo.common.uiv2.work.bean;

/**
 * Display strings; the figures may carry units such as "万" or "%", so they are not plain numbers.
 */
@SuppressWarnings("ALL")
public class BianGanInfo {


    /**
     * id : 2
     * type : 0
     * saleroom : 销售额
     * grossprofit : 毛利额
     * emolumentCost : 全员薪资成本/（自定义)
     * salaryTotal : 成本薪资总计
     * emolumentForSale : 薪资损益销售占比
     * emolumentForGrossprofit : 薪资损益毛利占比
     * grossProfitRatio : 毛利率(%)
     * netMargin : 净利率(%)
     * company : 公司名称
     * del : 0
     * createTime : 2017-04-20 08:38:29
     * editorTime : 2017-04-20 08:38:29
     * remark :
     * income : 销售额
     * profit : 毛利额
     * averagePeoples : 全员薪资成本/（自定义)
     * averageIncome : 月薪资
     * averageProfit : 成本薪资总计
     * monthlyAverage
     * humanCostAverage
     * salaryAverage

     * operatingProfitRatio : 129.9200万
     * grossprofitAverage : 毛利额
     * netProfit : 123.4400万
     * netProfitAverage : 毛利额
     */

    public String id;
    public String type;
    public String saleroom;
    public String grossprofit;
    public String emolumentCost;
    public String salaryTotal;
    public String emolumentForSale;
    public String emolumentForGrossprofit;
    public String grossProfitRatio;
    public String netMargin;
    public String company;
    public String del;
    public String createTime;
    public String editorTime;
    public String remark;
    public String income;
    public String profit;
    public String averagePeoples;
    public String averageIncome;
    public String averageProfit;
    public String companyId;
    public String year;
    public String companyName;
    public String operatingProfitRatio;
    public String grossprofitAverage;
    public String netProfit;
    public String netProfitAverage;
    /**
     * Kept as an int flag rather than a boolean; the accessor pair below reads and writes it
     * unchanged.
     */
    public int isSelected;

    public String monthlyAverage;
    public String humanCostAverage;
    public String salaryAverage;

    /**
     * Returns the int flag despite the boolean-style name.
     */
    public int isSelected() {
        return isSelected;
    }

    public void setSelected(int selected) {
        isSelected = selected;
    }
}
