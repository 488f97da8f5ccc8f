/*
 * Carries one project's descriptive data together with a list of report entries as a single
 * serializable bundle. The outer class holds one Project and a List of Report, and the two static
 * nested classes are private-field holders reached through get/set pairs. No method here computes,
 * checks or converts anything, so prices, output figures and dates come back exactly as a caller
 * stored them. Callers may fill the object through the setters in any order; unset references stay
 * null and unset numeric fields stay zero.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bundle also serializes the Project and Report it holds; both nested types
 * implement Serializable, but whether the reports list serializes depends on the List
 * implementation the caller passes in.
 */
public class AssessmentReportVo implements Serializable {
    private Project project;
    /**
     * Holds whatever list reference was given to setReports: null until set, and an empty list is
     * kept as given rather than replaced.
     */
    private List<Report> reports;

    public void setProject(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }

    /**
     * Stores the caller's list without copying, so later additions or removals on that list show
     * up through getReports, and the reverse.
     */
    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    /**
     * Returns the stored reference itself, which may be null, so a caller that iterates it should
     * check for null first.
     */
    public List<Report> getReports() {
        return reports;
    }

    /**
     * Being a static nested class, a Report can be created without an enclosing AssessmentReportVo
     * and holds no reference to one, so it serializes on its own.
     */
    public static class Report implements Serializable {
        private String content;
        private String evaluationName;
        /**
         * Per-unit output value, market price and output volume are kept as Strings, so no
         * parsing, rounding or unit checking happens here, and outputValueUnit is a separate field
         * that nothing ties to outputValuePer.
         */
        private String outputValuePer;
        private String outputValueUnit;
        private String marketPrice;
        private String outputVolumeStr;
        private String outputValueStr;
        /**
         * A preformatted date text, unlike publishDate below, which is a raw long.
         */
        private String harvestDateStr;
        /**
         * Report.scale is a String while Project.scale is an int, so copying a value from here
         * into a Project needs an explicit parse, and a non-numeric value fails at that step.
         */
        private String scale;
        private String scaleUnit;
        private String professional;
        /**
         * A primitive long defaults to 0 when never set, so a 0 here cannot be told apart from an
         * unset publish date.
         */
        private long publishDate;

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

    /**
     * Also static and independent of any outer instance; a Project relates to the Report entries
     * only through the enclosing object's two fields, and a Report has no back reference to its
     * Project.
     */
    public static class Project implements Serializable {
        /**
         * Nothing here requires projectId to be non-null or unique; it is stored and returned as
         * given.
         */
        private String projectId;
        private String name;
        private String location;
        /**
         * An int that reads as 0 until set; its unit is held separately in scaleUnit and is not
         * checked against it.
         */
        private int scale;
        private String scaleUnit;
        /**
         * startDate is a raw long while plantDateStr and harvestDateStr are text, so project dates
         * come in two shapes that this class never reconciles.
         */
        private long startDate;
        private String plantDateStr;
        private String plantDensity;
        private String harvestDateStr;
        /**
         * cycle, seedCycle and totalCycle are independent strings; totalCycle is stored as given
         * and is not computed from the other two.
         */
        private String cycle;
        private String seedCycle;
        private String totalCycle;
        private String outputVolume;
        /**
         * An int, so it cannot exceed Integer.MAX_VALUE and reads as 0 when unset; its unit
         * travels separately in issueUnit.
         */
        private int issueTotalVolume;
        private String issueUnit;
        private String exerciseStartDate;
        /**
         * exerciseExpire and its unit are two separate strings with no check that one is present
         * when the other is.
         */
        private String exerciseExpire;
        private String exerciseExpireUnit;
        private String manager;
        private String contractor;
        private String telephone;
        private String website;
        private String image;
        private String descript;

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

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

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

        /**
         * seedCycle, totalCycle and outputVolume have their accessors at the end of the class
         * though their fields are declared earlier; the order has no effect on behaviour.
         */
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
}
