/*
 * Wraps the new nickname string, stored as passed with no length or empty check.
 */
package com.pellania.mss.model;

//修改昵称
public class EditNickModel {
    private String username;

    public EditNickModel(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
