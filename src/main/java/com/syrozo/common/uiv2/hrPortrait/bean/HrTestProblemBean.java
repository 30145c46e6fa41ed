/*
 * Pairs one QuestionBean holding score data with the list of QuestionBean questions for an HR
 * test.
 */
package com.syrozo.common.uiv2.hrPortrait.bean;

import com.syrozo.common.uiv2.vip.bean.QuestionBean;

import java.util.ArrayList;

public class HrTestProblemBean {
  public  QuestionBean scoreDto;
  public  ArrayList<QuestionBean> list;
}
