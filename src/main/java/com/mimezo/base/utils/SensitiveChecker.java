/*
 * Finds keywords in text using a character trie built from a keyword list, and separately tests
 * whether a string contains only characters from one range. init fills the static trie, which the
 * single instance shares. isContaintSensitive then runs checkSensitive from every start index, and
 * checkSensitive walks the trie one character at a time. init must run before any sensitive check,
 * because the walk starts from the trie root that init builds.
 */
package com.mimezo.base.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SensitiveChecker {
    /**
     * Match mode 1 makes checkSensitive stop at the first keyword end it reaches, so the shortest
     * keyword wins. Any other value, such as maxMatchType, keeps walking toward longer keywords.
     */
    public static int minMatchType = 1;
    public static int maxMatchType = 2;
    private static Set<String> words;
    /**
     * Trie root. Keys are Character and values are child maps, and each child map also holds
     * "isEnd", set to "1" where a keyword ends and "0" otherwise.
     */
    private static HashMap wordsMap;

    private SensitiveChecker() {
    }

    public static SensitiveChecker getInstance() {
        return SensitiveCheckerHolder.INSTANCER;
    }

    public void init(String[] keywords) {
        Set<String> set = new HashSet<>(Arrays.asList(keywords));
        words = set;
        addSensitiveToHashMap(set);
    }

    @SuppressWarnings("unchecked")
    private void addSensitiveToHashMap(Set<String> wordSet) {
        wordsMap = new HashMap(wordSet.size());     //初始化敏感词容器，减少扩容操作
        String key = null;
        Map nowMap;
        Map<String, String> newWorMap;

        for (String aWordSet : wordSet) {
            key = aWordSet;
            nowMap = wordsMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);
                // Existing nodes are reused, so keywords that share a prefix share one path, and
                // an empty keyword adds no node.
                Object wordMap = nowMap.get(keyChar);
                if (wordMap != null) {
                    nowMap = (Map) wordMap;
                } else {
                    newWorMap = new HashMap<>(16);
                    newWorMap.put("isEnd", "0");
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * Returns how many characters from beginIndex followed a trie path, or 0 if no keyword ended
     * on that path. Example with words ab and abc and text abcd from index 0: mode 1 stops after b
     * and returns 2, while mode 2 goes on through c, stops at d and returns 3.
     */
    private int checkSensitive(String str, int beginIndex, int matchType) {
        boolean flag = false;

        int matchFlag = 0;
        char word;
        Map nowMap = wordsMap;
        for (int i = beginIndex; i < str.length(); i++) {
            word = str.charAt(i);
            nowMap = (Map) nowMap.get(word);
            if (nowMap != null) {
                matchFlag++;
                if ("1".equals(nowMap.get("isEnd"))) {
                    flag = true;
                    if (1 == matchType) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // A path that never reached a keyword end is not a match, so its length is dropped.
        if (!flag) {
            matchFlag = 0;
        }
        return matchFlag;
    }

    public boolean isContaintSensitive(String text, int mMatchType) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        boolean flag = false;
        int matchFlag;
        for (int i = 0; i < text.length(); i++) {
            matchFlag = checkSensitive(text, i, mMatchType);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns true only when every character is inside the range in reg; any other character, or
     * empty text, gives false.
     */
    public boolean isContaintChinese(String tempText) {
        if (TextUtils.isEmpty(tempText)) {
            return false;
        }
        char[] charArray = tempText.toCharArray();
        String reg = "[\u4e00-\u9FA5]";
        Pattern p = Pattern.compile(reg);
        for (char aCharArray : charArray) {
            Matcher m = p.matcher(String.valueOf(aCharArray));
            if (!m.matches()) {
                return false;
            }
        }
        return true;
    }

    private static class SensitiveCheckerHolder {
        private static final SensitiveChecker INSTANCER = new SensitiveChecker();
    }
}
