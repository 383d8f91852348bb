/*
 * Plain holder for one ad statistics record; StaticsLogService.sendLog reads its four string
 * fields into form fields of the same names, and every field starts as null.
 */
package com.telvorix.libads.utils.db;

/**
 * One ad statistics record: its statistics id, page/operation ids and message.
 */
public class LogItem {
	private String did; //统计id
	private String pft; //页面id，操作id
	private String pfp;
	private String msg;

	public String getDid() {
		return did;
	}

	public String getMsg() {
		return msg;
	}

	public String getPfp() {
		return pfp;
	}

	public String getPft() {
		return pft;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPfp(String pfp) {
		this.pfp = pfp;
	}

	public void setPft(String pft) {
		this.pft = pft;
	}
}
