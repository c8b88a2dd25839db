/*
 * Holds one row of MYCS_TEST_DB: a test's id, its type and the index of the last question saved
 * for it.
 */
package com.jf.greedaolib;

/**
 * 测评缓存（表 MYCS_TEST_DB，主键为测评 id）：最后完成的题目 orderIndex
 */
public class MycsTestDB {
    private String id;
    private String type;
    private int lastFinishIndex;

    public MycsTestDB(String id, String type, int lastFinishIndex) {
        this.id = id;
        this.type = type;
        this.lastFinishIndex = lastFinishIndex;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getLastFinishIndex() {
        return lastFinishIndex;
    }
}
