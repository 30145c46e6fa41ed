/*
 * Holds one company's figures for one year. The amounts are kept as preformatted display strings
 * with a unit suffix, such as "84.5700万" in the sample above, so any arithmetic first needs
 * parsing. Response beans carry it as list rows or as myData, and the table and year adapters read
 * its fields directly. Implementing Serializable lets it be put into an Android Bundle or Intent
 * extra.
 */
package com.syrozo.common.uiv2.work.bean;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class CompanyData implements Serializable {

    /**
     * id : d98b679f624d49b289e6c2942834f581
     * source : 6
     * userId : 7
     * companyId : 3
     * saleroom : 84.5700万
     * grossprofit : 62.6300万
     * emolumentCost : 22.9900万
     * salaryTotal : 19.1600万
     * emolumentForSale : 0.2721
     * emolumentForGrossprofit : 0.3057
     * grossProfitRatio : 0.7405
     * averageIncome : 2.75万
     * averageProfit : 2.31万
     * year : 2016
     * edate : 1492675558000
     * del : 0
     * conclusion1 :
     * conclusion2 :
     * monthlyAverage : 1.50万
     * humanCostAverage : 1.26万
     * salaryAverage : 1.24万
     * income : 2.25万
     * averagePeoples : 1.20万
     * grossprofitAv : 51.7900万
     * profit : 3.50万
     * percent1 : 0.6
     * percent2 : 0.4
     */

    public String id;
    public String source;
    public String userId;
    public String companyId;
    public String saleroom;
    public String grossprofit;
    public String emolumentCost;
    public String salaryTotal;
    /**
     * The sample ratios here are fractions such as 0.2721, not percentages, and are stored as
     * strings like the amounts.
     */
    public String emolumentForSale;
    public String emolumentForGrossprofit;
    public String grossProfitRatio;
    public String averageIncome;
    public String averageProfit;
    public String year;
    public String edate;
    public String del;
    public String userName;
    public String companyName;
    public String conclusion1;
    public String conclusion2;
    public String monthlyAverage;
    public String humanCostAverage;
    public String salaryAverage;
    public String income;
    public String averagePeoples;
    public String grossprofitAv;
    public String profit;
    /**
     * These two are the only float fields, so they default to 0 rather than null when missing.
     */
    public float percent1;
    public float percent2;
    public String company;
    public String sort;
    public String cdate;
    public int type;
    public int isSelected;
    public CompanyData() {
    }

    /**
     * Sets year to "" and leaves every other string null. In mode 1 of the table adapter, that row
     * shows 暂无 for year, income, profit and averagePeoples, and the passed values for
     * averageIncome and averageProfit.
     */
    public CompanyData(String averageIncome, String averageProfit, String emolumentForGrossprofit, String emolumentForSale) {
        year = "";
        this.averageIncome = averageIncome;
        this.averageProfit = averageProfit;
        this.emolumentForGrossprofit = emolumentForGrossprofit;
        this.emolumentForSale = emolumentForSale;
    }
}
