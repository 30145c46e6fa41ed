/*
 * Serializable board data of counts, camp and coach text, and certificate and summary fields, plus
 * two lists of inner-class items.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseBoard implements Serializable {

    public int blackCount;
    /**
     * This field shares its name with the inner class TopThreeHeadImg; where a simple name could
     * mean either, Java picks the field.
     */
    public ArrayList<TopThreeHeadImg> TopThreeHeadImg;
    public ArrayList<MessageList> messageList;
    public String campCoach;
    public String assistantName;
    public String startCampTime;
    public String campName;
    public String typeName;
    public String messageTime;
    public String coachMessage;
    public int certificateType;
    public int certificateStatus;
    public String certificateUrl;
    public int isSummary;
    public String summary;
    public int state;

    public int isFirstCertificate;
    public int isFirstComment;
    public int isFirstSend;

    public int studentNumber;

    /**
     * Inner non-static class, so creating one outside needs an enclosing board, as in board.new
     * TopThreeHeadImg(), and each instance keeps a hidden reference to that board that Java
     * serialization writes too.
     */
    public class TopThreeHeadImg implements Serializable {
        public String headImgUrl;
        public int userId;
    }

    /**
     * Also an inner class, so it has the same enclosing-instance rule and serialized reference as
     * TopThreeHeadImg.
     */
    public class MessageList implements Serializable {
        public String messageTypeName;
        public String createTime;
        public String remark;
        public int userId;
        public String content;
        public int messageRecordId;
        public int type;
    }



}
