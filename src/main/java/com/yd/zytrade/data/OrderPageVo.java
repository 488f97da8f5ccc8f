/*
 * Wraps one page of results: a list of any element type V plus the text fields ut, ttlrec and tut.
 * Unlike the other value classes here, it does not implement Serializable.
 */
package com.yd.zytrade.data;

import java.util.List;

public class OrderPageVo<V> {
	private String ut;
	private String ttlrec;
	private String tut;
	private List<V> orderList;

	public String getUt() {
		return ut;
	}

	public void setUt(String ut) {
		this.ut = ut;
	}

	public String getTtlrec() {
		return ttlrec;
	}

	public void setTtlrec(String ttlrec) {
		this.ttlrec = ttlrec;
	}

	public List<V> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<V> orderList) {
		this.orderList = orderList;
	}

	public String getTut() {
		return tut;
	}

	public void setTut(String tut) {
		this.tut = tut;
	}
	
}
