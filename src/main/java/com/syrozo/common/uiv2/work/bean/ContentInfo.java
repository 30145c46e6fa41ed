/*
 * Holds thirteen display strings for one set of summary figures; it is filled only through the
 * constructor.
 */
package com.syrozo.common.uiv2.work.bean;

public class ContentInfo {

    public String income;
    public String profit;
    public String yearPerPeople;
    public String perIncome;
    public String perProfit;
    public String grossProfit;  // 毛利率
    public String saleValume;   // 销售额
    public String payCostTotal;  // 成本薪资总额
    public String employeeWages;   // 全员薪资
    public String payCostSalesVolume;    // 成本薪资占销售额
    public String monthPerPeople;
    public String perWages;  //人均薪资
    public String humanCost;  // 人力

    /**
     * The parameter order differs from the field order: saleValume comes before grossProfit, and
     * humanCost before perWages. Every argument is a String, so swapped arguments compile and
     * silently mislabel the values.
     */
    public ContentInfo(String income, String profit, String yearPerPeople, String perIncome, String perProfit, String saleValume, String grossProfit, String payCostTotal, String employeeWages, String payCostSalesVolume, String monthPerPeople, String humanCost, String perWages) {
        this.income = income;
        this.profit = profit;
        this.yearPerPeople = yearPerPeople;
        this.perIncome = perIncome;
        this.perProfit = perProfit;
        this.saleValume = saleValume;
        this.grossProfit = grossProfit;
        this.payCostTotal = payCostTotal;
        this.employeeWages = employeeWages;
        this.payCostSalesVolume = payCostSalesVolume;
        this.monthPerPeople = monthPerPeople;
        this.humanCost = humanCost;
        this.perWages = perWages;
    }
}
