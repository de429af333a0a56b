/*
 * Carries two independent int values, process and updateProcess. Each starts at zero and is read
 * and written only through its own getter and setter.
 */
package com.pellania.mss.bean;

import java.io.Serializable;

public class ObBean implements Serializable {

    private int process;
    private int updateProcess;

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getUpdateProcess() {
        return updateProcess;
    }

    public void setUpdateProcess(int updateProcess) {
        this.updateProcess = updateProcess;
    }
}
