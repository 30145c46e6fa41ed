/*
 * Plain data holder for one function entry, with type, name, image, category and parent fields,
 * nesting child entries of the same type in list.
 */
package com.syrozo.common.uiv2.hrPortrait.bean;

import java.util.List;

public class FuctionModel {
  public  int type;
  public String name;
  public  int imageRid;
  public String defineName;
  public  String title;
  public String category;
  public int categoryId;
  public String parentId;
  public  int id;
  public List<FuctionModel> list;
}
