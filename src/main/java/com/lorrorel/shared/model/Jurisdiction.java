/*
 * Lists the US states plus the District of Columbia, Canadian provinces and territories, Mexican
 * states, and an UNKNOWN fallback, each tied to a Country, a display name and a boolean flag
 * stored in m_belongsToIfta. Callers turn free text into a constant with fromCode, which matches
 * the constant name case-insensitively, or fromDisplayName, which scans ALL for a case-insensitive
 * display-name match. Both return null rather than throwing when nothing matches.
 * getUsAndCanadaJurisdictions filters the same ALL array by country. All per-constant state is set
 * once in the constructor and only read afterwards.
 */
package com.lorrorel.shared.model;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The constant names are the codes that getCode returns and that fromCode matches, so renaming a
 * constant changes the code seen by callers.
 */
public enum Jurisdiction
{
    //------------------------------
    // United States
    //------------------------------

    AL(Country.US, "Alabama", true),
    AK(Country.US, "Alaska", false),
    AZ(Country.US, "Arizona", true),
    AR(Country.US, "Arkansas", true),
    CA(Country.US, "California", true),
    CO(Country.US, "Colorado", true),
    CT(Country.US, "Connecticut", true),
    DE(Country.US, "Delaware", true),
    DC(Country.US, "District of Columbia", false),
    FL(Country.US, "Florida", true),
    GA(Country.US, "Georgia", true),
    HI(Country.US, "Hawaii", false),
    ID(Country.US, "Idaho", true),
    IL(Country.US, "Illinois", true),
    IN(Country.US, "Indiana", true),
    IA(Country.US, "Iowa", true),
    KS(Country.US, "Kansas", true),
    KY(Country.US, "Kentucky", true),
    LA(Country.US, "Louisiana", true),
    ME(Country.US, "Maine", true),
    MD(Country.US, "Maryland", true),
    MA(Country.US, "Massachusetts", true),
    MI(Country.US, "Michigan", true),
    MN(Country.US, "Minnesota", true),
    MS(Country.US, "Mississippi", true),
    MO(Country.US, "Missouri", true),
    MT(Country.US, "Montana", true),
    NE(Country.US, "Nebraska", true),
    NV(Country.US, "Nevada", true),
    NH(Country.US, "New Hampshire", true),
    NJ(Country.US, "New Jersey", true),
    NM(Country.US, "New Mexico", true),
    NY(Country.US, "New York", true),
    NC(Country.US, "North Carolina", true),
    ND(Country.US, "North Dakota", true),
    OH(Country.US, "Ohio", true),
    OK(Country.US, "Oklahoma", true),
    OR(Country.US, "Oregon", true),
    PA(Country.US, "Pennsylvania", true),
    RI(Country.US, "Rhode Island", true),
    SC(Country.US, "South Carolina", true),
    SD(Country.US, "South Dakota", true),
    TN(Country.US, "Tennessee", true),
    TX(Country.US, "Texas", true),
    UT(Country.US, "Utah", true),
    VT(Country.US, "Vermont", true),
    VA(Country.US, "Virginia", true),
    WA(Country.US, "Washington", true),
    WV(Country.US, "West Virginia", true),
    WI(Country.US, "Wisconsin", true),
    WY(Country.US, "Wyoming", true),

    //------------------------------
    // Canada
    //------------------------------

    AB(Country.CANADA, "Alberta", true),
    BC(Country.CANADA, "British Columbia", true),
    MB(Country.CANADA, "Manitoba", true),
    NB(Country.CANADA, "New Brunswick", true),
    NL(Country.CANADA, "Newfoundland and Labrador", true),
    NS(Country.CANADA, "Nova Scotia", true),
    NT(Country.CANADA, "Northwest Territories", false),
    NU(Country.CANADA, "Nunavut", false),
    ON(Country.CANADA, "Ontario", true),
    PE(Country.CANADA, "Prince Edward Island", true),
    QC(Country.CANADA, "Quebec", true),
    SK(Country.CANADA, "Saskatchewan", true),
    YT(Country.CANADA, "Yukon", false),

    //------------------------------
    // Mexico
    //------------------------------

    AG(Country.MEXICO, "Aguascalientes", false),
    BN(Country.MEXICO, "Baja California Norte", false),
    BS(Country.MEXICO, "Baja California Sur", false),
    CH(Country.MEXICO, "Coahuila", false),
    CI(Country.MEXICO, "Chihuahua", false),
    CL(Country.MEXICO, "Colima", false),
    CP(Country.MEXICO, "Campeche", false),
    CS(Country.MEXICO, "Chiapas", false),
    DF(Country.MEXICO, "Districto Federal", false),
    DG(Country.MEXICO, "Durango", false),
    GE(Country.MEXICO, "Guerrero", false),
    GJ(Country.MEXICO, "Guanajuato", false),
    HD(Country.MEXICO, "Hidalgo", false),
    JA(Country.MEXICO, "Jalisco", false),
    MC(Country.MEXICO, "Michoacan", false),
    MR(Country.MEXICO, "Morelos", false),
    /**
     * This state's code "MX" is also the code of Country.MEXICO, but fromCode("MX") resolves only
     * to this constant, never to the country.
     */
    MX(Country.MEXICO, "Mexico", false),
    NA(Country.MEXICO, "Nayarit", false),
    /**
     * Named NLE because NL already belongs to Newfoundland and Labrador and enum names must be
     * unique; fromCode("nl") therefore returns the Canadian province, and only "NLE" reaches this
     * state.
     */
    NLE(Country.MEXICO, "Nuevo Leon", false),
    OA(Country.MEXICO, "Oaxaca", false),
    PU(Country.MEXICO, "Puebla", false),
    QE(Country.MEXICO, "Queretaro", false),
    QI(Country.MEXICO, "Quintanaroo", false),
    SI(Country.MEXICO, "Sinaloa", false),
    SL(Country.MEXICO, "San Luis Potosi", false),
    SO(Country.MEXICO, "Sonora", false),
    TA(Country.MEXICO, "Tamaulipas", false),
    TB(Country.MEXICO, "Tabasco", false),
    TL(Country.MEXICO, "Tlaxcala", false),
    VC(Country.MEXICO, "Veracruz", false),
    YU(Country.MEXICO, "Yucatan", false),
    ZA(Country.MEXICO, "Zacatecas", false),

    /**
     * getCode returns an empty string for this constant, yet fromCode("unknown") still returns it
     * because valueOf matches the constant name.
     */
    UNKNOWN(Country.OTHER, "Unknown", false),
    ;

    /**
     * Caches values() once, in declaration order, so lookups do not allocate a new array on each
     * call; fromDisplayName returns the first match in this order.
     */
    public static final Jurisdiction[] ALL = values();

    /**
     * Groups jurisdictions by country; m_code holds a short country code, and OTHER holds an empty
     * one to pair with UNKNOWN.
     */
    public enum Country
    {
        US("US"),
        CANADA("CA"),
        MEXICO("MX"),
        OTHER(""),
        ;

        private String m_code;

        Country(String code)
        {
            m_code = code;
        }
    }

    /**
     * Matches exactly two letters, a hyphen and two letters, such as "US-TX", capturing the
     * letters before and after the hyphen as groups 1 and 2.
     */
    private static final Pattern SUBDIVISION_PATTERN = Pattern.compile("^([a-zA-Z]{2})-([a-zA-Z]{2})$", Pattern.CASE_INSENSITIVE);

    /**
     * Linear, case-insensitive scan over ALL; for example "new york" gives NY, while null or an
     * unmatched name such as "NYC" gives null.
     */
    public static Jurisdiction fromDisplayName(String displayName)
    {
        if (displayName == null)
            return null;

        for (Jurisdiction jurisdiction : ALL)
        {
            if (jurisdiction.getDisplayName().equalsIgnoreCase(displayName))
                return jurisdiction;
        }

        return null;
    }

    /**
     * Returns a new list in declaration order holding the 51 US entries followed by the 13
     * Canadian ones, 64 in total.
     */
    public static List<Jurisdiction> getUsAndCanadaJurisdictions()
    {
        return Stream.of(ALL).filter(j -> isUsOrCanada(j)).collect(Collectors.toList());
    }

    private static boolean isUsOrCanada(Jurisdiction jurisdiction)
    {
        return jurisdiction.getCountry() == Country.CANADA || jurisdiction.getCountry() == Country.US;
    }

    /**
     * Uppercases the input before valueOf, so "tx" gives TX, while "", "Texas" or "T X" make
     * valueOf throw and the method return null.
     */
    public static Jurisdiction fromCode(String code)
    {
        if (code == null)
            return null;

        try
        {
            return Jurisdiction.valueOf(code.toUpperCase());
        }
        catch (IllegalArgumentException | NullPointerException e)
        {
            // Fall through
        }

        return null;
    }

    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    private Country m_country;
    private String m_displayName;
    private boolean m_belongsToIfta;

    private Jurisdiction(Country country, String displayName, boolean belongsToIfta)
    {
        m_country = country;
        m_displayName = displayName;
        m_belongsToIfta = belongsToIfta;
    }

    /**
     * Round-tripping does not hold for UNKNOWN: its code is "", and fromCode("") returns null
     * rather than UNKNOWN.
     */
    public String getCode() { return this == UNKNOWN ? "" : name(); }

    public Country getCountry()
    {
        return m_country;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }
}
