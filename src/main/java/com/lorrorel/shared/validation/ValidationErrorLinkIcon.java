/*
 * Three link icon choices, each holding a short string in m_jsName, empty for NONE.
 */
package com.lorrorel.shared.validation;

public enum ValidationErrorLinkIcon
{
    NONE(""),
    FUTURE_LOG("next"),
    PAST_LOG("prev");

    final String m_jsName;

    ValidationErrorLinkIcon(String jsName)
    {
        m_jsName = jsName;
    }
}
