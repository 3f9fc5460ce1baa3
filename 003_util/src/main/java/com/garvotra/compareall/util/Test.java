/*
 * Holds a mutable pair of an Integer ID and a String, read and replaced through getters and
 * setters, and marked Serializable for Java serialization.
 */
package com.garvotra.compareall.util;

import java.io.Serializable;

public class Test implements Serializable {

    /**
     * These fields are package-private, so same-package code can change them directly, and no path
     * here rejects null.
     */
    Integer testID;
    String test;

    public Test(Integer testID, String test) {
        this.testID = testID;
        this.test = test;
    }


    public Integer getTestID() {
        return testID;
    }

    public void setTestID(Integer testID) {
        this.testID = testID;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
