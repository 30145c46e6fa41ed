/*
 * One test question together with its answer state: the id, numberKey, sort, category, title,
 * problem text, up to four option labels, remark, type, score, totalId, name and parentId. answer
 * and score start at -1, outside the 1 to 4 range listed in the header comment. TestCenterActivity
 * sums answer per numberKey and reverses it for type-1 questions in the QING category.
 */
package com.syrozo.common.uiv2.vip.bean;

public class QuestionBean {
    /**
     * title
     * optionA
     * optionB
     * answer    1,2,3,4
     *
     */
    public String id;                           //试题编号                                                                                                                  1,2,3
    public int    answer     = -1;              //选项(直接作为答案)
    /**
     * numberKey groups questions: TestCenterActivity adds up the answers of every question with
     * the same key into one map entry.
     */
    public String numberKey;
    public int    sort;                         //排序


    public int    titleCategoryId;              //所属标题                                   0,1
    public String title;                        //试题标题
    public String problemName;                  //题目名称     15.学习对一个人来说.....
    /**
     * TestCenterActivity scores a type-1 question in the QING category as 6 minus its answer, so
     * an answer of 2 counts as 4; other type values keep the answer as given.
     */
    public int    type       = 0;               //正反向题                                     0,1

    public String optionA;                      //对应一个                                   null,是的,是的,是的,否 ...
    public String optionB;
    public String optionC;
    public String optionD;
    public String remark;                       //备注


    public int    score      = -1;
    public int    totalId;
    public String name;

    public int    parentId;

}
