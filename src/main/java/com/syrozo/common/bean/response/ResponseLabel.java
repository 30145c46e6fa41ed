/*
 * Holds label choices plus a job name, an experience value and province and city ids; each
 * LabelList entry keeps a local isSelected flag.
 */
package com.syrozo.common.bean.response;

import java.util.ArrayList;

public class ResponseLabel {

    public ArrayList<LabelList> labelList;
    public int cityId;
    public String jobName;
    public int experience;
    public int provinceId;


    public class LabelList {
        public int campTypeId;
        public int del;
        public int labelType;
        public int organizationId;
        public String remark;
        public String typeName;
        /**
         * Starts false unless the reply or setSelected sets it.
         */
        public boolean isSelected = false;

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected(){
            return isSelected;
        }
    }


}
