/*
 * Holds one member's profile as plain fields: ids and names, an avatar, an int credit balance,
 * ftoken, an invitation code and a list of InvitationDataBean entries, each with an avatar and
 * alias. Unlike NewsBean and TitleTabBean it is not Serializable, so it cannot go into an Intent
 * as a Serializable extra.
 */
package com.briravio.tcApp.bean;

import java.util.List;

/**
 * Member; stored with SpUtils "user_info" (non-null means logged in). invitation_data, credit and ftoken come from the info call.
 */
public class VIPInfo {
    /**
     * memberId is a String, so comparisons need equals rather than ==.
     */
    private String memberId;
    private String phoneNumber;
    private String alias;
    private String username;
    private String avatar;
    /**
     * credit is an int, so it reads 0 when absent, the same as a real zero balance.
     */
    private int credit;
    private String ftoken;
    private String invitation_code;
    /**
     * Stored by reference and null until set, so code must handle an absent list and an empty one
     * separately.
     */
    private List<InvitationDataBean> invitation_data;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getFtoken() {
        return ftoken;
    }

    public void setFtoken(String ftoken) {
        this.ftoken = ftoken;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public List<InvitationDataBean> getInvitation_data() {
        return invitation_data;
    }

    public void setInvitation_data(List<InvitationDataBean> invitation_data) {
        this.invitation_data = invitation_data;
    }

    public static class InvitationDataBean {
        private String avatar;
        private String alias;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
    }
}
