/*
 * Holds an authority name and a registration number, each filled by Gson from its snake_case key,
 * and can be Java-serialized; a field stays null when its key is absent.
 */
package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One regulatory authority registration of an agent (Agent.regAuthorities). */
public class RegAuthority implements Serializable {
    @SerializedName("gov_reg_authority")
    private String govRegAuthority;
    @SerializedName("gov_reg_number")
    private String govRegNumber;

    public String getGovRegAuthority() { return govRegAuthority; }
    public void setGovRegAuthority(String v) { this.govRegAuthority = v; }
    public String getGovRegNumber() { return govRegNumber; }
    public void setGovRegNumber(String v) { this.govRegNumber = v; }
}
