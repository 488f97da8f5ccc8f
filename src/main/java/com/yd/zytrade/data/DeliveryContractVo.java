/*
 * Holds one delivery contract's number, commodity and project ids and names, contract file path,
 * int status, note and a listed flag, with plain accessors and no logic.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 交割合同
 */
public class DeliveryContractVo implements Serializable {
    private String contractNo;//合同编号
    private String commodityId;//商品代码
    private String commodityName;//商品名称
    /**
     * projectId and projectName are set separately, so the two can disagree.
     */
    private String projectId;//项目代码
    private String projectName;//项目名称
    /**
     * contractPath is stored as a String; this class neither opens nor checks the file.
     */
    private String contractPath;//合同文件
    /**
     * status is an int that defaults to 0, and the class defines no status values.
     */
    private int status;//状态
    private String note;//备注
    /**
     * listed is a boolean that defaults to false, so a contract reads as not tradable until
     * setListed(true) is called.
     */
    private boolean listed;//是否可交易

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getContractPath() {
        return contractPath;
    }

    public void setContractPath(String contractPath) {
        this.contractPath = contractPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isListed() {
        return listed;
    }

    public void setListed(boolean listed) {
        this.listed = listed;
    }
}
