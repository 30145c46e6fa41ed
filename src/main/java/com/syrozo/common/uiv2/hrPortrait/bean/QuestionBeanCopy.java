package com.syrozo.common.uiv2.hrPortrait.bean;

import java.util.List;

public class QuestionBeanCopy {
    public  String remark;//问题描述
    public  List<QuestionBeanCopy> list;
    public  String numberKey;//选项前数字
    /**
     * -1 means no option chosen yet; option indexes start at 0.
     */
    public  int answer = -1;//选项下标 答案
    public  String title;//选项题目
    public int sort;//选题目数字
    public String score;//分数
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String problemName;//试题
    public String id;//选项id
    public String name;//选项描述
    public int parentId;//父级id
    public int totalId;//总id
    public int titleCategoryId;
    /**
     * Local display type, 0 unless set on the client.
     */
    public int type = 0;//本地类型
}
