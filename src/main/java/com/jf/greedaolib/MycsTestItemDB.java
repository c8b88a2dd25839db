/*
 * Holds one row of MYCS_TEST_ITEM_DB, the saved answer to one question; DBHelper fills it field by
 * field from a cursor.
 */
package com.jf.greedaolib;

/**
 * 测评题目答案缓存（表 MYCS_TEST_ITEM_DB，主键为题目 id）
 */
public class MycsTestItemDB {
    private String id;
    /**
     * DBHelper writes this as the ID of the test's MYCS_TEST_DB row, which links the answer to its
     * test.
     */
    private String mainId;
    /**
     * Kept as text, like every field of this class.
     */
    private String selectedIndex;
    private String selectedOptionId;
    private String content;
    private String type;
    /**
     * DBHelper writes this as the TYPE of the test row in MYCS_TEST_DB.
     */
    private String testType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getSelectedOptionId() {
        return selectedOptionId;
    }

    public void setSelectedOptionId(String selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }
}
