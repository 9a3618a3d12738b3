/*
 * Describes how an order can be paid: a list of PaymentMethodBean entries, each with a code, id
 * and name, together with the amount to pay as a String, a recommend type, instalment settings and
 * prompt texts. All members are plain fields with accessors, and the class holds no logic. The
 * nested entries implement Serializable like the outer class.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetOrderPayInfoResultBean implements Serializable {
	private String showList;

	private boolean cmbInstallmentDisabled = false;//招行分期 true :禁用  false:可以用


	private String cmbInstallmentTip;//招行分期提示;

	private List<GetProductDetailPromotionResultBean.ProInstallmentInfo> cmbInstallmentList;//招行分期列表

	private boolean cancelTimeTip = false;

	private String payRemind;

	private String payTitle;

	public String getShowList() {
		return showList;
	}

	public void setShowList(String showList) {
		this.showList = showList;
	}

	private List<PaymentMethodBean> paymentMethods;

	/**
	 * Primitive, so it reads 0 until set, and a missing value cannot be told apart from a zero.
	 */
	private int recommendType;

	/**
	 * Kept as a String, so it is neither parsed nor summed anywhere in this class.
	 */
	private String needPay;

	public List<PaymentMethodBean> getPaymentMethods() {
		return paymentMethods;
	}

	public void setPaymentMethods(List<PaymentMethodBean> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public int getRecommendType() {
		return recommendType;
	}

	public void setRecommendType(int recommendType) {
		this.recommendType = recommendType;
	}

	public String getNeedPay() {
		return needPay;
	}

	public void setNeedPay(String needPay) {
		this.needPay = needPay;
	}

	/**
	 * The instalment accessors drop the cmb prefix of their fields. Accessor-based tools see
	 * installmentDisabled, installmentTip and installmentLoanInfoList, while field-based ones see
	 * cmbInstallmentDisabled, cmbInstallmentTip and cmbInstallmentList, so a rename has to keep
	 * both sets of names in step.
	 */
	public boolean isInstallmentDisabled() {
		return cmbInstallmentDisabled;
	}

	public void setInstallmentDisabled(boolean installmentDisabled) {
		cmbInstallmentDisabled = installmentDisabled;
	}

	public String getInstallmentTip() {
		return cmbInstallmentTip;
	}

	public void setInstallmentTip(String installmentTip) {
		cmbInstallmentTip = installmentTip;
	}

	public List<GetProductDetailPromotionResultBean.ProInstallmentInfo> getInstallmentLoanInfoList() {
		return cmbInstallmentList;
	}

	public void setInstallmentLoanInfoList(List<GetProductDetailPromotionResultBean.ProInstallmentInfo> installmentLoanInfoList) {
		cmbInstallmentList = installmentLoanInfoList;
	}

	public boolean isCancelTimeTip() {
		return cancelTimeTip;
	}

	public void setCancelTimeTip(boolean cancelTimeTip) {
		this.cancelTimeTip = cancelTimeTip;
	}

	public String getPayRemind() {
		return payRemind;
	}

	public void setPayRemind(String payRemind) {
		this.payRemind = payRemind;
	}

	public String getPayTitle() {
		return payTitle;
	}

	public void setPayTitle(String payTitle) {
		this.payTitle = payTitle;
	}

	public static class PaymentMethodBean implements Serializable {
		private String code;
		private int id;
		private String paymentName;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getPaymentName() {
			return paymentName;
		}

		public void setPaymentName(String paymentName) {
			this.paymentName = paymentName;
		}
	}
}
