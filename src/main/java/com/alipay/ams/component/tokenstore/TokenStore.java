package com.alipay.ams.component.tokenstore;

import com.alipay.ams.component.token.TokenGenerator;

import java.util.HashMap;
import java.util.Map;

public class TokenStore {
    /**
     * The field is public and can be reassigned, so every method copes with a null map.
     */
    public Map<String, String> entries = new HashMap<>();

    public void clear() {
        if (entries == null) {
            entries = new HashMap<>();
        }

        entries.clear();
    }

    public void reset() {
        clear();
    }

    public void remove(String tokenName) {
        if (entries == null) {
            return;
        }

        entries.remove(tokenName);
    }

    /**
     * try to generate a token according to the tokenName, return false if the tokenName exists; return true if the token has been created and put into entries.
     */
    public boolean registerKey(String tokenName) {
        if (this.entries == null) {
            clear();
        }

        //check if name exists, if exists, return false; if not, create a new token and put it into entries.
        if (!this.entries.containsKey(tokenName)) {
            String token = TokenGenerator.generate();
            entries.put(tokenName, token);
            return true;
        }

        return false;
    }

}
