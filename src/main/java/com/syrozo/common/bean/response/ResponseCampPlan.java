package com.syrozo.common.bean.response;

import java.util.ArrayList;

/**
 * Camp plan made of the camp log plus its tasks, each with detail logs.
 */
public class ResponseCampPlan {


    public CampLog campLog;
    public ArrayList<TaskList> taskList;


    /**
     * Field notes describe server columns; studentCount has no entry in them.
     */
    public class CampLog {
        /**
         *  campLogId	int(11) no	PRI	训练营记录表ID
         *  campId	int(11)	no		训练营课程id
         *  userId	int(11)	no		用于ID(如是助教，就是助教id)
         *  campCoach	VARCHAR(64)		no		学员姓名
         *  assistantUserId	int(11)		no		助教id
         *  campStartTime	VARCHAR(32)		no		训练营开始时间
         *  campEndTime	VARCHAR(32)		no		训练营结束时间
         *  campIsMessage	int(2)	no		是否私信微信（0已私信微信，1未私信微信）
         *  campStatus	int(2)	no		报名训练营状态（0:报名成功；1:正在开课；2:正在结课；3:已结课）
         *  campTypeId	int(11)	no		训练营分类
         *  organizationId	int(11)	no		组织机构id
         *  del	int(2)	no		是否删除（0 未删除 1 已删除）
         *  isFree	int(2)	no		是否免费训练营（0 不免费 1 免费）
         *  campImage	VARCHAR(255)		no		训练营图片
         *  campPrice	decimal(11,2)	no		训练营价格
         *  campDiscountPrice	decimal(11,2)	no		训练营折扣价格
         *  campIsDiscount	int(2)	no		是否有折扣（0有折扣，1无折扣）
         *  classNo	int(11)	no		班级号
         *  countHomework	int(11)	no		报班课次
         *  campClasshour	int(11)	no		学期周期
         *  campName	VARCHAR(64)		no		训练营名称
         *  campSummary	text		no		训练营简介
         *  isTemplate	int(11)	no		是否模板课程（0:非模板课程,1:模板课程,2:班主任关联的课程）
         *  createTime	datetime	no		训练营创建时间
         *  editorTime	datetime	no		训练营编辑时间
         *  assistantName	VARCHAR(32)		no		助教姓名
         */
        public int campLogId;
        public int campId;
        public int userId;
        public String campCoach;
        public int assistantUserId;
        public String campStartTime;
        public String campEndTime;
        /**
         * 0 messaged on WeChat, 1 not yet.
         */
        public int campIsMessage;
        /**
         * 0 enrolled, 1 in progress, 2 finishing, 3 finished.
         */
        public int campStatus;
        public int studentCount;
        public int campClasshour;
        public String campName;
        public String campSummary;
        public String createTime;
        public String campImage;
        public float campPrice;
        public float campDiscountPrice;
        public String assistantName;
        /**
         * 0 means discounted and 1 means not discounted, the reverse of a usual flag.
         */
        public int campIsDiscount;
        /**
         * 0 normal, 1 template, 2 linked by the head teacher.
         */
        public int isTemplate;
        public int classNo;
        public int countHomework;
        public int organizationId;
        public int del;
        public String editorTime;
        public int campTypeId;
        /**
         * 0 paid, 1 free.
         */
        public int isFree;

    }

    /**
     * One task together with its video detail logs.
     */
    public class TaskList {

        public CampTask campTask;
        public ArrayList<CampDetailLog> campDetailLog;

        public class CampTask {


            /**
             *  campTaskId	int(11) no	PRI	训练营任务记录表ID
             *  campLogId	int(11)	no		训练营记录表ID
             *  taskContent	text		no		训练营任务内容
             *  taskTime	VARCHAR(32)		no		训练营任务时间（周一等）
             *  sort	int(11)	no		排序（同训练营内部排序）
             */
            public int campTaskId;
            public int campLogId;
            public String taskContent;
            public String taskTime;
            public int sort;
            /**
             * commentsTime and commitTime have no entry in the field notes.
             */
            public String commentsTime;
            public String commitTime;
        }

        public class CampDetailLog {


            /**
             * campDetailLogId	int(11)	no	PRI	训练营详情记录表ID
             * campTaskId	int(11)	no		训练营任务记录表ID
             * campId	int(11)	no		训练营id
             * campLogId	int(11)	no		训练营记录表id
             * campDetailId	int(11)	no		训练营视频素材库ID
             * homeworkIsAssign	int(2)	no		作业是否分配（0未分配，1已分配）
             * del	int(2)	no		是否删除（0 未删除 1 已删除）
             * campDetailSort	int(11)	no		排序（同训练营内部排序）
             * createTime	datetime	no		创建时间
             * editorTime	datetime	no		编辑时间
             * campDetailName	varchar(32)		no		视频素材名称
             * videoId	varchar(32)		no		阿里视频ID
             */

            public int campDetailLogId;
            public int campTaskId;
            public int campId;
            public int campLogId;
            public int campDetailId;
            /**
             * 0 not assigned, 1 assigned.
             */
            public int homeworkIsAssign;
            /**
             * 0 kept, 1 deleted.
             */
            public int del;
            public String videoId;
            public int campDetailSort;
            public String createTime;
            public String editorTime;
            public String campDetailName;
        }
    }
}
