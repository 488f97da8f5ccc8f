/*
 * Bundles one project description with a list of reports about it. The outer object only holds the
 * Project and the List<Report>. Both nested classes are plain Serializable holders with getters,
 * setters and no logic. Serializing the whole object therefore needs the Project, every Report and
 * the runtime list type to be serializable too. Most values are text: only scale and
 * issueTotalVolume are ints and startDate and publishDate are longs, so those four read 0 when
 * never set, while the rest read null.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

public class AssessmentReportVo implements Serializable {
    /**
     * Null until setProject runs, so callers must check it before reading nested values.
     */
    private Project project;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show up here. It may be null or empty.
     */
    private List<Report> reports;

    public void setProject(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public List<Report> getReports() {
        return reports;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. It implements
     * Serializable itself because the outer class's marker does not extend to the types of its
     * fields.
     */
    public static class Project implements Serializable{
        private String contractor;
        /**
         * 周期
         */
        private String cycle;
        /**
         * 项目描述
         */
        private String descript;
        /**
         * exerciseExpire and exerciseExpireUnit are two separate texts; nothing here combines them
         * into one value.
         */
        private String exerciseExpire;

        /**
         * 期限单位
         */
        private String exerciseExpireUnit;
        /**
         * Held as text, unlike startDate, which is a long; the two are not converted into each
         * other here.
         */
        private String exerciseStartDate;
        /**
         * 项目主管
         */
        private String manager;
        /**
         * 项目名称
         */
        private String name;
        /**产出量*/
        private String outputVolume;
        /**
         *  项目地址
         */
        private String location;
        /**
         * 项目代码
         */
        private String projectId;
        /**
         * 联系方式
         */
        private String telephone;

        /**
         * 密度
         */
        private String plantDensity;
        /**
         * 单位数
         */
        private int scale;

        /**
         * 单位
         */
        private String scaleUnit;
        /**
         * 种植周期
         */
        private String seedCycle;

        /**
         * 起始日
         */
        private long startDate;
        /**
         * 总周期
         */
        private String totalCycle;
        /**
         * 网址
         */
        private String website;

        /**
         * 收获日期
         */
        private String harvestDateStr;
        /**
         * 种植日期
         */
        private String plantDateStr;
        /**
         * 项目图片
         */
        private String image;

        /**
         * An int, so an unset value reads 0 rather than null. issueUnit holds its unit as separate
         * text.
         */
        private int issueTotalVolume;

        private String issueUnit;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Returns an int, while Report.getScale returns a String for the same name. Copying
         * between them needs Integer.parseInt or String.valueOf.
         */
        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getScaleUnit() {
            return scaleUnit;
        }

        public void setScaleUnit(String scaleUnit) {
            this.scaleUnit = scaleUnit;
        }

        /**
         * Returns the raw long with no unit conversion; formatting is left to the caller.
         */
        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        /**
         * plantDateStr and harvestDateStr are already text; no method derives them from startDate.
         */
        public String getPlantDateStr() {
            return plantDateStr;
        }

        public void setPlantDateStr(String plantDateStr) {
            this.plantDateStr = plantDateStr;
        }

        public String getPlantDensity() {
            return plantDensity;
        }

        public void setPlantDensity(String plantDensity) {
            this.plantDensity = plantDensity;
        }

        public String getHarvestDateStr() {
            return harvestDateStr;
        }

        public void setHarvestDateStr(String harvestDateStr) {
            this.harvestDateStr = harvestDateStr;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        /**
         * Reads 0 when the value was never set.
         */
        public int getIssueTotalVolume() {
            return issueTotalVolume;
        }

        public void setIssueTotalVolume(int issueTotalVolume) {
            this.issueTotalVolume = issueTotalVolume;
        }

        public String getIssueUnit() {
            return issueUnit;
        }

        public void setIssueUnit(String issueUnit) {
            this.issueUnit = issueUnit;
        }

        public String getExerciseStartDate() {
            return exerciseStartDate;
        }

        public void setExerciseStartDate(String exerciseStartDate) {
            this.exerciseStartDate = exerciseStartDate;
        }

        public String getExerciseExpire() {
            return exerciseExpire;
        }

        public void setExerciseExpire(String exerciseExpire) {
            this.exerciseExpire = exerciseExpire;
        }

        public String getExerciseExpireUnit() {
            return exerciseExpireUnit;
        }

        public void setExerciseExpireUnit(String exerciseExpireUnit) {
            this.exerciseExpireUnit = exerciseExpireUnit;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public String getContractor() {
            return contractor;
        }

        public void setContractor(String contractor) {
            this.contractor = contractor;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getSeedCycle() {
            return seedCycle;
        }

        public void setSeedCycle(String seedCycle) {
            this.seedCycle = seedCycle;
        }

        public String getTotalCycle() {
            return totalCycle;
        }

        public void setTotalCycle(String totalCycle) {
            this.totalCycle = totalCycle;
        }

        public String getOutputVolume() {
            return outputVolume;
        }

        public void setOutputVolume(String outputVolume) {
            this.outputVolume = outputVolume;
        }
    }

    /**
     * One report entry. Like Project, it is Serializable itself so that the outer report list can
     * be serialized.
     */
    public static class Report implements Serializable {
        private String content;
        private String evaluationName;
        /**
         * outputValuePer and outputValueUnit are stored separately as text; nothing here joins or
         * converts them.
         */
        private String outputValuePer;
        private String outputValueUnit;
        private String marketPrice;
        private String outputVolumeStr;
        private String outputValueStr;
        private String harvestDateStr;
        /**
         * A String here, though Project keeps scale as an int.
         */
        private String scale;
        private String scaleUnit;
        /**
         * A raw long that reads 0 when never set; no conversion happens in this class.
         */
        private long publishDate;
        /**
         * 专业分析
         */
        private String professional;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluationName() {
            return evaluationName;
        }

        public void setEvaluationName(String evaluationName) {
            this.evaluationName = evaluationName;
        }

        public String getOutputValuePer() {
            return outputValuePer;
        }

        public void setOutputValuePer(String outputValuePer) {
            this.outputValuePer = outputValuePer;
        }

        public String getOutputValueUnit() {
            return outputValueUnit;
        }

        public void setOutputValueUnit(String outputValueUnit) {
            this.outputValueUnit = outputValueUnit;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getOutputVolumeStr() {
            return outputVolumeStr;
        }

        public void setOutputVolumeStr(String outputVolumeStr) {
            this.outputVolumeStr = outputVolumeStr;
        }

        public String getOutputValueStr() {
            return outputValueStr;
        }

        public void setOutputValueStr(String outputValueStr) {
            this.outputValueStr = outputValueStr;
        }

        public String getHarvestDateStr() {
            return harvestDateStr;
        }

        public void setHarvestDateStr(String harvestDateStr) {
            this.harvestDateStr = harvestDateStr;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getScaleUnit() {
            return scaleUnit;
        }

        public void setScaleUnit(String scaleUnit) {
            this.scaleUnit = scaleUnit;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }
    }
}
