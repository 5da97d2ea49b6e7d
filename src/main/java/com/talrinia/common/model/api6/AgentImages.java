/*
 * Holds the two image locations Gson reads for an agent logo and picks one for display, preferring
 * url over cdnPath.
 */
package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentImages implements Serializable{

	private static final long serialVersionUID = 1L;
	private static final int HEIGHTS = 250;
	private static final int WIDTH = 250;

	@SerializedName(value = "cdn_path")
    String cdnPath;
	@SerializedName(value = "url")
    String url;

	/**
	 * An empty string counts as absent for both fields. Example: a url containing "resize" is
	 * returned with "&h=250&w=250" appended; with url empty and cdnPath set, cdnPath is returned;
	 * with both empty, the result is null.
	 */
	public String getUrlPathDisplay() {
		if(this.url!=null && this.url.length()>0) {
			if(url.contains("resize")){
				return url+"&h=250&w=250";
			}
			return url;
		}else if(this.cdnPath!=null && this.cdnPath.length()>0){
			return cdnPath;
		}
		return null;
	}

	public String getCdnPath() {
		return cdnPath;
	}

	public String getUrl() {
		return url;
	}

	public void setCdnPath(String cdnPath) {
		this.cdnPath = cdnPath;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
