/*
 * Holds an evalZpbeans value and a scoreExplain text, both strings that stay null until set.
 */
package com.jalrirex.luxurystore.beans;

public class EvalZpBeansBean {

	private String evalZpbeans;

	private String scoreExplain;

	public String getScoreExplain() {
		return scoreExplain;
	}

	public void setScoreExplain(String scoreExplain) {
		this.scoreExplain = scoreExplain;
	}

	public String getEvalZpbeans() {
		return evalZpbeans;
	}

	public void setEvalZpbeans(String evalZpbeans) {
		this.evalZpbeans = evalZpbeans;
	}
	
	 
}
