/*
 * Holds two strings, a score and a score-with-URL variant. Both are stored and returned unchanged,
 * and the score is never parsed as a number.
 */
package com.jalrirex.luxurystore.beans;

public class ScoreBean {
    private String score;

    private String scoreWithUrl;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreWithUrl() {
        return scoreWithUrl;
    }

    public void setScoreWithUrl(String scoreWithUrl) {
        this.scoreWithUrl = scoreWithUrl;
    }
}
