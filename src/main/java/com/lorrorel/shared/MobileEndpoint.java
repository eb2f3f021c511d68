/*
 * Maps each mobile API endpoint constant to its fixed URL path prefix.
 */
package com.lorrorel.shared;

public enum MobileEndpoint {

    DEFAULT("/api/v1"), LOGIN("/api/login/v1");

    private String m_path;

    MobileEndpoint(String path) {
        m_path = path;
    }

    public String getPath() {
        return m_path;
    }
}
