/*
 * Declares the protocol's enums, each pairing its constants with explicit integer numbers, plus
 * one shared reverse lookup that all of them use. Every enum follows the same pattern: getNumber
 * returns the number stored by the constructor, forNumber delegates to TTProtocol.forNumber with
 * its own class literal, and the deprecated valueOf(int) simply calls forNumber.
 * internalGetValueMap and internalGetVerifier wrap forNumber for the protobuf runtime. A number
 * with no matching constant comes back as null and fails verification, because none of these enums
 * declares a catch-all constant.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.Internal;

/** The protocol's enums: numbers as they travel on the wire. */
public final class TTProtocol {
  /**
   * The private constructor keeps the class from being instantiated. It only holds the static
   * lookup and the nested enums.
   */
  private TTProtocol() {
  }

  /**
   * Scans the enum's constants in declaration order and returns the first whose getNumber equals
   * the argument, or null when none matches. Each call is a linear scan, so an unmatched number
   * checks every constant. If two constants ever shared a number, the one declared first would
   * always win. Example: forNumber(EventType.class, 5) returns DRIVING, while
   * forNumber(EventType.class, 1) returns null.
   */
  static <E extends Enum<E> & Internal.EnumLite> E forNumber(Class<E> type, int number) {
    for (E e : type.getEnumConstants()) {
      if (e.getNumber() == number) {
        return e;
      }
    }
    // Null, not an exception, signals an unknown number, and every per-enum forNumber, valueOf and
    // verifier passes it on unchanged.
    return null;
  }

  /**
   * Two results, numbered 0 and 1. forNumber(1) gives AR_REJECTED, and forNumber(2) or
   * forNumber(-1) gives null.
   */
  public enum AcknowledgementResult implements Internal.EnumLite {
    AR_ACCEPTED(0),
    AR_REJECTED(1);
    private final int value;
    AcknowledgementResult(int value) {
      this.value = value;
    }
    /**
     * Returns the literal given in the declaration, not the ordinal. Here the two agree, but in
     * EventType and RequestType they do not.
     */
    @Override
    public int getNumber() {
      return value;
    }
    /**
     * The class literal limits the shared scan to this enum's constants.
     */
    public static AcknowledgementResult forNumber(int value) {
      return TTProtocol.forNumber(AcknowledgementResult.class, value);
    }
    /**
     * An int overload alongside the compiler-generated valueOf(String). It behaves exactly like
     * forNumber, including returning null for unknown numbers.
     */
    @Deprecated
    public static AcknowledgementResult valueOf(int value) {
      return forNumber(value);
    }
    /**
     * The runtime uses this map to turn a parsed number into a constant. Because it is a method
     * reference to forNumber, every lookup is a scan rather than a table read.
     */
    public static Internal.EnumLiteMap<AcknowledgementResult> internalGetValueMap() {
      return AcknowledgementResult::forNumber;
    }
    /**
     * Accepts a number only when forNumber finds a constant for it, so only 0 and 1 pass here.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Any other number, such as 1, maps to null and fails the verifier.
   */
  public enum AcknowledgementType implements Internal.EnumLite {
    UNKNOWN_ACKNOWLEDGEMENT_TYPE(0);
    private final int value;
    AcknowledgementType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static AcknowledgementType forNumber(int value) {
      return TTProtocol.forNumber(AcknowledgementType.class, value);
    }
    @Deprecated
    public static AcknowledgementType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<AcknowledgementType> internalGetValueMap() {
      return AcknowledgementType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Six modes numbered 0 through 5 in declaration order, so each number matches its ordinal.
   * Because the numbers are explicit, reordering the constants would not change what travels on
   * the wire.
   */
  public enum ActiveDrivingMode implements Internal.EnumLite {
    UNKNOWN_NO_OP_DRIVING_MODE(0),
    UNSPECIFIED_DRIVING_MODE(1),
    PERSONAL_CONVEYANCE_MODE(2),
    ELD_YARD_MOVE_MODE(3),
    AOBRD_YARD_MOVE_MODE(4),
    NORMAL_DRIVING_MODE(5);
    private final int value;
    ActiveDrivingMode(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ActiveDrivingMode forNumber(int value) {
      return TTProtocol.forNumber(ActiveDrivingMode.class, value);
    }
    @Deprecated
    public static ActiveDrivingMode valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ActiveDrivingMode> internalGetValueMap() {
      return ActiveDrivingMode::forNumber;
    }
    /**
     * Passes exactly 0 through 5. For example, 6 and -1 are rejected.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0, so forNumber returns ANALYTICS_PROPERTIES_UNKNOWN for 0 and null
   * for anything else.
   */
  public enum AnalyticsProperties implements Internal.EnumLite {
    ANALYTICS_PROPERTIES_UNKNOWN(0);
    private final int value;
    AnalyticsProperties(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static AnalyticsProperties forNumber(int value) {
      return TTProtocol.forNumber(AnalyticsProperties.class, value);
    }
    @Deprecated
    public static AnalyticsProperties valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<AnalyticsProperties> internalGetValueMap() {
      return AnalyticsProperties::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2, with CHC_UNKNOWN at 0. forNumber(2) gives CHC_CYCLE_2, and forNumber(3) gives
   * null.
   */
  public enum CanadianHosCycle implements Internal.EnumLite {
    CHC_UNKNOWN(0),
    CHC_CYCLE_1(1),
    CHC_CYCLE_2(2);
    private final int value;
    CanadianHosCycle(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CanadianHosCycle forNumber(int value) {
      return TTProtocol.forNumber(CanadianHosCycle.class, value);
    }
    @Deprecated
    public static CanadianHosCycle valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CanadianHosCycle> internalGetValueMap() {
      return CanadianHosCycle::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 3, with CHJ_UNKNOWN at 0. forNumber(3) gives CHJ_UNITED_STATES, and 4 is
   * rejected by the verifier.
   */
  public enum CanadianHosJurisdiction implements Internal.EnumLite {
    CHJ_UNKNOWN(0),
    CHJ_NORTH_OF_60(1),
    CHJ_SOUTH_OF_60(2),
    CHJ_UNITED_STATES(3);
    private final int value;
    CanadianHosJurisdiction(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CanadianHosJurisdiction forNumber(int value) {
      return TTProtocol.forNumber(CanadianHosJurisdiction.class, value);
    }
    @Deprecated
    public static CanadianHosJurisdiction valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CanadianHosJurisdiction> internalGetValueMap() {
      return CanadianHosJurisdiction::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Every nonzero number decodes to null.
   */
  public enum CorrectionLinkState implements Internal.EnumLite {
    CLS_UNKNOWN(0);
    private final int value;
    CorrectionLinkState(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CorrectionLinkState forNumber(int value) {
      return TTProtocol.forNumber(CorrectionLinkState.class, value);
    }
    @Deprecated
    public static CorrectionLinkState valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CorrectionLinkState> internalGetValueMap() {
      return CorrectionLinkState::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2, so forNumber(2) gives CS_ACCEPTED_PENDING, and forNumber(3) gives null.
   */
  public enum CorrectionState implements Internal.EnumLite {
    CS_UNKNOWN(0),
    CS_SUGGESTED(1),
    CS_ACCEPTED_PENDING(2);
    private final int value;
    CorrectionState(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CorrectionState forNumber(int value) {
      return TTProtocol.forNumber(CorrectionState.class, value);
    }
    @Deprecated
    public static CorrectionState valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CorrectionState> internalGetValueMap() {
      return CorrectionState::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Its only constant, CO_CANADA, sits at 0, so a zero number decodes to it and no other number
   * decodes to anything.
   */
  public enum CountryOfOperations implements Internal.EnumLite {
    CO_CANADA(0);
    private final int value;
    CountryOfOperations(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CountryOfOperations forNumber(int value) {
      return TTProtocol.forNumber(CountryOfOperations.class, value);
    }
    @Deprecated
    public static CountryOfOperations valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CountryOfOperations> internalGetValueMap() {
      return CountryOfOperations::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2, with UNKNOWN_CURRENCY at 0, CURRENCY_USD at 1 and CURRENCY_CAD at 2. A 3
   * fails the verifier.
   */
  public enum Currency implements Internal.EnumLite {
    UNKNOWN_CURRENCY(0),
    CURRENCY_USD(1),
    CURRENCY_CAD(2);
    private final int value;
    Currency(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static Currency forNumber(int value) {
      return TTProtocol.forNumber(Currency.class, value);
    }
    @Deprecated
    public static Currency valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<Currency> internalGetValueMap() {
      return Currency::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Any other number maps to null.
   */
  public enum CursorResetReason implements Internal.EnumLite {
    UNKNOWN_CURSOR_RESET_REASON(0);
    private final int value;
    CursorResetReason(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static CursorResetReason forNumber(int value) {
      return TTProtocol.forNumber(CursorResetReason.class, value);
    }
    @Deprecated
    public static CursorResetReason valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<CursorResetReason> internalGetValueMap() {
      return CursorResetReason::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Its only constant, DLFR_SUCCESS, is at 0, so zero decodes to it and every other number returns
   * null.
   */
  public enum DailyLogFaxResponseStatus implements Internal.EnumLite {
    DLFR_SUCCESS(0);
    private final int value;
    DailyLogFaxResponseStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static DailyLogFaxResponseStatus forNumber(int value) {
      return TTProtocol.forNumber(DailyLogFaxResponseStatus.class, value);
    }
    @Deprecated
    public static DailyLogFaxResponseStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<DailyLogFaxResponseStatus> internalGetValueMap() {
      return DailyLogFaxResponseStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2, with DEFERRAL_STATUS_NONE at 0, so zero decodes to that constant rather than
   * to DAY_ONE.
   */
  public enum DeferralStatus implements Internal.EnumLite {
    DEFERRAL_STATUS_NONE(0),
    DAY_ONE(1),
    DAY_TWO(2);
    private final int value;
    DeferralStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static DeferralStatus forNumber(int value) {
      return TTProtocol.forNumber(DeferralStatus.class, value);
    }
    @Deprecated
    public static DeferralStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<DeferralStatus> internalGetValueMap() {
      return DeferralStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants, 0 and 1. forNumber(1) gives DS_FC_INSPECT, and 2 is rejected.
   */
  public enum DvirSource implements Internal.EnumLite {
    DS_UNKNOWN(0),
    DS_FC_INSPECT(1);
    private final int value;
    DvirSource(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static DvirSource forNumber(int value) {
      return TTProtocol.forNumber(DvirSource.class, value);
    }
    @Deprecated
    public static DvirSource valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<DvirSource> internalGetValueMap() {
      return DvirSource::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Nonzero numbers decode to null.
   */
  public enum EldAccountType implements Internal.EnumLite {
    UNKNOWN_ACCOUNT_TYPE(0);
    private final int value;
    EldAccountType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static EldAccountType forNumber(int value) {
      return TTProtocol.forNumber(EldAccountType.class, value);
    }
    @Deprecated
    public static EldAccountType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<EldAccountType> internalGetValueMap() {
      return EldAccountType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants and no unknown entry. Zero decodes to EH_FLEX_FW, 1 decodes to EH_FLEX_ECM, and
   * anything else decodes to null.
   */
  public enum EngineHoursSource implements Internal.EnumLite {
    EH_FLEX_FW(0),
    EH_FLEX_ECM(1);
    private final int value;
    EngineHoursSource(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static EngineHoursSource forNumber(int value) {
      return TTProtocol.forNumber(EngineHoursSource.class, value);
    }
    @Deprecated
    public static EngineHoursSource valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<EngineHoursSource> internalGetValueMap() {
      return EngineHoursSource::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. The verifier accepts only that number.
   */
  public enum EobrType implements Internal.EnumLite {
    ET_UNKNOWN(0);
    private final int value;
    EobrType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static EobrType forNumber(int value) {
      return TTProtocol.forNumber(EobrType.class, value);
    }
    @Deprecated
    public static EobrType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<EobrType> internalGetValueMap() {
      return EobrType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Six statuses numbered 0 to 5 in declaration order. forNumber(5) gives ES_SENT, and 6 returns
   * null.
   */
  public enum ErodsStatus implements Internal.EnumLite {
    ES_UNKNOWN(0),
    ES_PENDING(1),
    ES_ERROR(2),
    ES_WARNING(3),
    ES_INFORMATION(4),
    ES_SENT(5);
    private final int value;
    ErodsStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ErodsStatus forNumber(int value) {
      return TTProtocol.forNumber(ErodsStatus.class, value);
    }
    @Deprecated
    public static ErodsStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ErodsStatus> internalGetValueMap() {
      return ErodsStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 3: unknown, then create, update and delete. forNumber(3) gives
   * DELETE_EVENT_CHANGE, and 4 gives null.
   */
  public enum EventChangeType implements Internal.EnumLite {
    UNKNOWN_EVENT_CHANGE(0),
    CREATE_EVENT_CHANGE(1),
    UPDATE_EVENT_CHANGE(2),
    DELETE_EVENT_CHANGE(3);
    private final int value;
    EventChangeType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static EventChangeType forNumber(int value) {
      return TTProtocol.forNumber(EventChangeType.class, value);
    }
    @Deprecated
    public static EventChangeType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<EventChangeType> internalGetValueMap() {
      return EventChangeType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * The numbers are sparse. The gaps are 1–2, 12–16, 18–22, 25–29, 33, 35, 39–41 and 44, and each
   * gap decodes to null and fails the verifier. Ordinal and number differ from the fourth constant
   * on: DRIVING has ordinal 3 but number 5.
   */
  public enum EventType implements Internal.EnumLite {
    UNKNOWN_EVENT(0),
    OFF_DUTY(3),
    SLEEPER(4),
    DRIVING(5),
    ON_DUTY_NOT_DRIVING(6),
    OFF_DUTY_WAITING(7),
    DRIVING_WITHOUT_DASH_LINK(8),
    PERSONAL_USE(9),
    AOBRD_YARD_MOVE(10),
    YARD_MOVE(11),
    ENGINE_ON(17),
    OFF_DUTY_DRIVING(23),
    ENGINE_OFF(24),
    INTERMEDIATE_DRIVING(30),
    INTERMEDIATE_CODRIVING(31),
    CERTIFY_DAILY_LOG(32),
    ELD_YARD_MOVE(34),
    ELD_DRIVING_MODE(36),
    ELD_LOGIN(37),
    ELD_LOGOUT(38),
    ELD_DATA_DIAGNOSTIC(42),
    ELD_MALFUNCTION(43),
    CANADA_OFF_DUTY_DEFERRAL(45),
    CAN_ELD_CYCLE_CHANGE(46),
    CAN_ELD_JURISDICTION_CHANGE(47);
    private final int value;
    EventType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    /**
     * Looking up 47, CAN_ELD_JURISDICTION_CHANGE, walks all 25 constants because it is declared
     * last. Looking up a gap such as 12 also walks all 25 before returning null.
     */
    public static EventType forNumber(int value) {
      return TTProtocol.forNumber(EventType.class, value);
    }
    @Deprecated
    public static EventType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
      return EventType::forNumber;
    }
    /**
     * Rejects every gap number, so a parsed value such as 33 is treated as unknown even though it
     * lies inside the range 0–47.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Any nonzero number is unknown.
   */
  public enum ExternalEntityType implements Internal.EnumLite {
    UNKNOWN_ENTITY_TYPE(0);
    private final int value;
    ExternalEntityType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ExternalEntityType forNumber(int value) {
      return TTProtocol.forNumber(ExternalEntityType.class, value);
    }
    @Deprecated
    public static ExternalEntityType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ExternalEntityType> internalGetValueMap() {
      return ExternalEntityType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. forNumber(1) returns null.
   */
  public enum ExternalSyncType implements Internal.EnumLite {
    UNKNOWN_SYNC(0);
    private final int value;
    ExternalSyncType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ExternalSyncType forNumber(int value) {
      return TTProtocol.forNumber(ExternalSyncType.class, value);
    }
    @Deprecated
    public static ExternalSyncType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ExternalSyncType> internalGetValueMap() {
      return ExternalSyncType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. The verifier rejects every other number.
   */
  public enum ExternalVarEntryType implements Internal.EnumLite {
    UNKNOWN_ENTRY(0);
    private final int value;
    ExternalVarEntryType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ExternalVarEntryType forNumber(int value) {
      return TTProtocol.forNumber(ExternalVarEntryType.class, value);
    }
    @Deprecated
    public static ExternalVarEntryType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ExternalVarEntryType> internalGetValueMap() {
      return ExternalVarEntryType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Eighteen flags numbered 0 to 17 without gaps. IGNORE_EVENTS sits at 0, so a zero number
   * decodes to that flag rather than to an unknown entry. forNumber(17) gives PASSWORD_LOCKING,
   * and 18 gives null.
   */
  public enum FeatureFlag implements Internal.EnumLite {
    IGNORE_EVENTS(0),
    ALT_CYCLE_RESETS(1),
    ENGINE_SYNC_DDE_CM_V2_MONITORING(2),
    TIMING_CM_MONITORING(3),
    DATA_TRANSFER_DDE_CM_MONITORING(4),
    OTHER_DDE_CM_MONITORING(5),
    DATA_RECORDING_CM_MONITORING(6),
    MISSING_DATA_DDE_MONITORING(7),
    POSITIONING_CM_MONITORING(8),
    POWER_DDE_CM_V2_MONITORING(9),
    UNIDENTIFIED_DRIVING_DDE_MONITORING(10),
    DISABLE_PC_YM_DASHLINK_NOT_CONNECTED(11),
    EMAIL_NOTIFICATION_LOGGING(12),
    EMAIL_NOTIFICATIONS(13),
    BRASARIO_INTEGRATION(14),
    TEAM_DRIVING(15),
    PERSISTENT_MALFUNCTION_INDICATOR(16),
    PASSWORD_LOCKING(17);
    private final int value;
    FeatureFlag(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static FeatureFlag forNumber(int value) {
      return TTProtocol.forNumber(FeatureFlag.class, value);
    }
    @Deprecated
    public static FeatureFlag valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<FeatureFlag> internalGetValueMap() {
      return FeatureFlag::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Any other number is rejected.
   */
  public enum FeatureSetVersion implements Internal.EnumLite {
    INITIAL_VERSION(0);
    private final int value;
    FeatureSetVersion(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static FeatureSetVersion forNumber(int value) {
      return TTProtocol.forNumber(FeatureSetVersion.class, value);
    }
    @Deprecated
    public static FeatureSetVersion valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<FeatureSetVersion> internalGetValueMap() {
      return FeatureSetVersion::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * The single constant at 0 uses mixed case, unlike the other enums here, so a lookup through the
   * compiler-generated valueOf(String) must use exactly that spelling.
   */
  public enum FleetPersonFilter implements Internal.EnumLite {
    AllowedToMessage(0);
    private final int value;
    FleetPersonFilter(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static FleetPersonFilter forNumber(int value) {
      return TTProtocol.forNumber(FleetPersonFilter.class, value);
    }
    @Deprecated
    public static FleetPersonFilter valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<FleetPersonFilter> internalGetValueMap() {
      return FleetPersonFilter::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants, 0 and 1. forNumber(1) gives FREIGHT_MANAGEMENT_ENABLED, and 2 gives null.
   */
  public enum FreightManagementState implements Internal.EnumLite {
    FREIGHT_MANAGEMENT_UNKNOWN(0),
    FREIGHT_MANAGEMENT_ENABLED(1);
    private final int value;
    FreightManagementState(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static FreightManagementState forNumber(int value) {
      return TTProtocol.forNumber(FreightManagementState.class, value);
    }
    @Deprecated
    public static FreightManagementState valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<FreightManagementState> internalGetValueMap() {
      return FreightManagementState::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Every other number decodes to null.
   */
  public enum GallaNiaProduct implements Internal.EnumLite {
    FCP_UNKNOWN(0);
    private final int value;
    GallaNiaProduct(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static GallaNiaProduct forNumber(int value) {
      return TTProtocol.forNumber(GallaNiaProduct.class, value);
    }
    @Deprecated
    public static GallaNiaProduct valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<GallaNiaProduct> internalGetValueMap() {
      return GallaNiaProduct::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 3. forNumber(2) gives HSCS_OVERRIDDEN, and 4 fails the verifier.
   */
  public enum HosSettingsConfigState implements Internal.EnumLite {
    HSCS_UNKNOWN(0),
    HSCS_ACCEPTED(1),
    HSCS_OVERRIDDEN(2),
    HSCS_REJECTED(3);
    private final int value;
    HosSettingsConfigState(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static HosSettingsConfigState forNumber(int value) {
      return TTProtocol.forNumber(HosSettingsConfigState.class, value);
    }
    @Deprecated
    public static HosSettingsConfigState valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<HosSettingsConfigState> internalGetValueMap() {
      return HosSettingsConfigState::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Sixteen fuel types numbered 0 to 15 without gaps, with the unknown entry at 0 and
   * IFTA_FUEL_TYPE_OTHER at 15. Any number from 16 up decodes to null.
   */
  public enum IftaFuelType implements Internal.EnumLite {
    UNKNOWN_IFTA_FUEL_TYPE(0),
    IFTA_FUEL_TYPE_GASOLINE(1),
    IFTA_FUEL_TYPE_CLEAR_DIESEL(2),
    IFTA_FUEL_TYPE_PROPANE(3),
    IFTA_FUEL_TYPE_NATURAL_GAS(4),
    IFTA_FUEL_TYPE_GASOHOL(5),
    IFTA_FUEL_TYPE_ETHANOL(6),
    IFTA_FUEL_TYPE_METHANOL(7),
    IFTA_FUEL_TYPE_LNG(8),
    IFTA_FUEL_TYPE_CNG(9),
    IFTA_FUEL_TYPE_E85(10),
    IFTA_FUEL_TYPE_M85(11),
    IFTA_FUEL_TYPE_A55(12),
    IFTA_FUEL_TYPE_BIODIESEL(13),
    IFTA_FUEL_TYPE_RED_DIESEL(14),
    IFTA_FUEL_TYPE_OTHER(15);
    private final int value;
    IftaFuelType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static IftaFuelType forNumber(int value) {
      return TTProtocol.forNumber(IftaFuelType.class, value);
    }
    @Deprecated
    public static IftaFuelType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<IftaFuelType> internalGetValueMap() {
      return IftaFuelType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants. Zero decodes to LANG_ENGLISH and 1 to LANG_FRENCH, so there is no separate
   * unknown entry for zero.
   */
  public enum Language implements Internal.EnumLite {
    LANG_ENGLISH(0),
    LANG_FRENCH(1);
    private final int value;
    Language(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static Language forNumber(int value) {
      return TTProtocol.forNumber(Language.class, value);
    }
    @Deprecated
    public static Language valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<Language> internalGetValueMap() {
      return Language::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Any other number returns null.
   */
  public enum LegacyYardMoveStatus implements Internal.EnumLite {
    LEGACY_YARD_MOVE_TYPE_UNKNOWN(0);
    private final int value;
    LegacyYardMoveStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static LegacyYardMoveStatus forNumber(int value) {
      return TTProtocol.forNumber(LegacyYardMoveStatus.class, value);
    }
    @Deprecated
    public static LegacyYardMoveStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<LegacyYardMoveStatus> internalGetValueMap() {
      return LegacyYardMoveStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Its only constant, DRIVER, is at 0. Nonzero numbers decode to null.
   */
  public enum MarketingPersona implements Internal.EnumLite {
    DRIVER(0);
    private final int value;
    MarketingPersona(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static MarketingPersona forNumber(int value) {
      return TTProtocol.forNumber(MarketingPersona.class, value);
    }
    @Deprecated
    public static MarketingPersona valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<MarketingPersona> internalGetValueMap() {
      return MarketingPersona::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. The verifier accepts only zero.
   */
  public enum MobilePokeType implements Internal.EnumLite {
    MOBILE_POKE_TYPE_UNKNOWN(0);
    private final int value;
    MobilePokeType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static MobilePokeType forNumber(int value) {
      return TTProtocol.forNumber(MobilePokeType.class, value);
    }
    @Deprecated
    public static MobilePokeType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<MobilePokeType> internalGetValueMap() {
      return MobilePokeType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2: unknown, MOVING, then STOPPED. forNumber(3) gives null.
   */
  public enum MotionType implements Internal.EnumLite {
    UNKNOWN_MOTION_TYPE(0),
    MOVING(1),
    STOPPED(2);
    private final int value;
    MotionType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static MotionType forNumber(int value) {
      return TTProtocol.forNumber(MotionType.class, value);
    }
    @Deprecated
    public static MotionType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<MotionType> internalGetValueMap() {
      return MotionType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Has a single constant at 0. Every other number is rejected.
   */
  public enum OdometerSource implements Internal.EnumLite {
    UNKNOWN_SOURCE(0);
    private final int value;
    OdometerSource(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static OdometerSource forNumber(int value) {
      return TTProtocol.forNumber(OdometerSource.class, value);
    }
    @Deprecated
    public static OdometerSource valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<OdometerSource> internalGetValueMap() {
      return OdometerSource::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two units and no unknown entry. Zero decodes to KM, 1 decodes to MILES, and 2 decodes to null.
   */
  public enum OdometerUnit implements Internal.EnumLite {
    KM(0),
    MILES(1);
    private final int value;
    OdometerUnit(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static OdometerUnit forNumber(int value) {
      return TTProtocol.forNumber(OdometerUnit.class, value);
    }
    @Deprecated
    public static OdometerUnit valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<OdometerUnit> internalGetValueMap() {
      return OdometerUnit::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Five reasons numbered 0 to 4, with the unknown entry at 0. forNumber(4) gives STALE_ODOMETER,
   * and 5 gives null.
   */
  public enum OperationalHealthReason implements Internal.EnumLite {
    UNKNOWN_OH_REASON(0),
    UNCALIBRATED_ODOMETER(1),
    SLOW_ODOMETER(2),
    FAST_ODOMETER(3),
    STALE_ODOMETER(4);
    private final int value;
    OperationalHealthReason(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static OperationalHealthReason forNumber(int value) {
      return TTProtocol.forNumber(OperationalHealthReason.class, value);
    }
    @Deprecated
    public static OperationalHealthReason valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<OperationalHealthReason> internalGetValueMap() {
      return OperationalHealthReason::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants. Zero decodes to BASIC and 1 decodes to US_ELD_DEADLINE.
   */
  public enum PersonNotificationType implements Internal.EnumLite {
    BASIC(0),
    US_ELD_DEADLINE(1);
    private final int value;
    PersonNotificationType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static PersonNotificationType forNumber(int value) {
      return TTProtocol.forNumber(PersonNotificationType.class, value);
    }
    @Deprecated
    public static PersonNotificationType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<PersonNotificationType> internalGetValueMap() {
      return PersonNotificationType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 3 with no unknown entry, so zero decodes to AUTOMATIC_POSITIONING. A 4 fails the
   * verifier.
   */
  public enum PositioningStatus implements Internal.EnumLite {
    AUTOMATIC_POSITIONING(0),
    USER_CHANGED(1),
    MALFUNCTION_PENDING(2),
    MALFUNCTION_EXISTS(3);
    private final int value;
    PositioningStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static PositioningStatus forNumber(int value) {
      return TTProtocol.forNumber(PositioningStatus.class, value);
    }
    @Deprecated
    public static PositioningStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<PositioningStatus> internalGetValueMap() {
      return PositioningStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2. Zero decodes to NO_RECAP, 1 to SUMMARY and 2 to FULL.
   */
  public enum RecapType implements Internal.EnumLite {
    NO_RECAP(0),
    SUMMARY(1),
    FULL(2);
    private final int value;
    RecapType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static RecapType forNumber(int value) {
      return TTProtocol.forNumber(RecapType.class, value);
    }
    @Deprecated
    public static RecapType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<RecapType> internalGetValueMap() {
      return RecapType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Six priorities numbered 0 to 5, rising in declaration order from UNKNOWN_PRIORITY to
   * ASSERT_PRIORITY. forNumber(6) gives null.
   */
  public enum RemoteLogPriority implements Internal.EnumLite {
    UNKNOWN_PRIORITY(0),
    DEBUG_PRIORITY(1),
    INFO_PRIORITY(2),
    WARN_PRIORITY(3),
    ERROR_PRIORITY(4),
    ASSERT_PRIORITY(5);
    private final int value;
    RemoteLogPriority(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static RemoteLogPriority forNumber(int value) {
      return TTProtocol.forNumber(RemoteLogPriority.class, value);
    }
    @Deprecated
    public static RemoteLogPriority valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<RemoteLogPriority> internalGetValueMap() {
      return RemoteLogPriority::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * The numbers skip 1 and 43 through 51, so forNumber(1) and forNumber(45) return null. Ordinals
   * drift from numbers: DESCRIBE_CLIENT has ordinal 1 but number 2, and UPDATE_FREIGHT_STATUS has
   * ordinal 42 but number 52. Any switch on the wire value must use getNumber, not ordinal.
   */
  public enum RequestType implements Internal.EnumLite {
    UNKNOWN_REQUEST(0),
    DESCRIBE_CLIENT(2),
    BREADCRUMB(3),
    SIGN_IN(4),
    LOOKUP_TRUCK(5),
    CREATE_EVENT(6),
    SYNC(7),
    LIST_FLEETS(8),
    LIST_PEOPLE(9),
    CONVERSATION(10),
    SEND_MESSAGE(11),
    ACK_MESSAGE(12),
    REVERSE_GEOCODE(13),
    UPDATE_PERSON(14),
    UPDATE_EVENT(15),
    DELETE_EVENT(16),
    SET_DAILY_LOG(17),
    EULA_ACKNOWLEDGEMENT(18),
    DAILY_LOG_SHARE(19),
    SET_DVIR(20),
    DELETE_DVIR(21),
    SET_DVIR_INSPECTION(22),
    DELETE_DVIR_INSPECTION(23),
    UPDATE_TRUCK(24),
    LIST_TRUCKS(25),
    DAILY_LOG_FAX(26),
    SET_AUTO_DAILY_LOG_TRUCK(27),
    REMOTE_LOG_EVENT(28),
    VAR_SYNC(29),
    LIST_DASH_LINK_FIRMWARE_VERSIONS(30),
    AUTO_SIGNIN_ACCOUNT(31),
    UPDATE_EOBR_DRIVING_EVENT(32),
    CLAIM_UNIDENTIFIED_EVENTS(33),
    CREATE_EOBR_EVENT(34),
    EOBR_STOP_DRIVING(35),
    COALESCE_EVENT(36),
    ACKNOWLEDGE_CORRECTION(37),
    GENX_ENTRY_SYNC(38),
    CERTIFY_LOG(39),
    FMCSA_ERODS(40),
    PROMOTE_EOBR_STOP_EVENT(41),
    ACKNOWLEDGEMENT(42),
    UPDATE_FREIGHT_STATUS(52),
    SET_FUEL_RECEIPT(53),
    DELETE_FUEL_RECEIPT(54),
    ACKNOWLEDGE_NOTIFICATION(55),
    EXTERNAL_SYNC(56),
    UPSERT_INSPECT_DVIR(57),
    DELETE_INSPECT_DVIR(58),
    FLEX_ENTRY_SYNC(59),
    PC_YM_CHANGE_ACKNOWLEDGED(60),
    UPSERT_TEAM_DRIVING_SESSION(61),
    UPDATE_SPLIT_SLEEPER(62),
    REASSIGN_EVENT(63),
    UPSERT_HOS_SETTINGS_CONFIG(64),
    CANADIAN_ERODS(65),
    LIST_AUTHORITIES(66),
    EMAIL_NOTIFICATION(67),
    ASSIGNTRUCK(68),
    APPSTATS(69);
    private final int value;
    RequestType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    /**
     * APPSTATS (69) is declared last, so decoding it or any unknown number scans every constant.
     */
    public static RequestType forNumber(int value) {
      return TTProtocol.forNumber(RequestType.class, value);
    }
    @Deprecated
    public static RequestType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<RequestType> internalGetValueMap() {
      return RequestType::forNumber;
    }
    /**
     * Rejects numbers in the gaps as well as numbers above 69, so 48 and 70 are both treated as
     * unknown.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Zero decodes to RS_UNKNOWN_ERROR, and success is number 1. forNumber(3) gives
   * RS_NOT_AUTHENTICATED, and 4 gives null.
   */
  public enum ResponseStatus implements Internal.EnumLite {
    RS_UNKNOWN_ERROR(0),
    RS_SUCCESS(1),
    RS_INVALID_CREDENTIALS(2),
    RS_NOT_AUTHENTICATED(3);
    private final int value;
    ResponseStatus(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static ResponseStatus forNumber(int value) {
      return TTProtocol.forNumber(ResponseStatus.class, value);
    }
    @Deprecated
    public static ResponseStatus valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
      return ResponseStatus::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 3. forNumber(3) gives ELD, and 4 fails the verifier.
   */
  public enum TruckLogType implements Internal.EnumLite {
    UNKNOWN_LOG_TYPE(0),
    ELECTRONIC(1),
    AOBRD(2),
    ELD(3);
    private final int value;
    TruckLogType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static TruckLogType forNumber(int value) {
      return TTProtocol.forNumber(TruckLogType.class, value);
    }
    @Deprecated
    public static TruckLogType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<TruckLogType> internalGetValueMap() {
      return TruckLogType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Two constants. Zero decodes to UNKNOWN and 1 decodes to TRUCK.
   */
  public enum VehicleType implements Internal.EnumLite {
    UNKNOWN(0),
    TRUCK(1);
    private final int value;
    VehicleType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static VehicleType forNumber(int value) {
      return TTProtocol.forNumber(VehicleType.class, value);
    }
    @Deprecated
    public static VehicleType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<VehicleType> internalGetValueMap() {
      return VehicleType::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Numbered 0 to 2, with gallons at 1 and liters at 2. A 3 decodes to null.
   */
  public enum VolumeUnit implements Internal.EnumLite {
    UNKNOWN_VOLUME_UNIT(0),
    VOLUME_UNIT_GALLONS(1),
    VOLUME_UNIT_LITERS(2);
    private final int value;
    VolumeUnit(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static VolumeUnit forNumber(int value) {
      return TTProtocol.forNumber(VolumeUnit.class, value);
    }
    @Deprecated
    public static VolumeUnit valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<VolumeUnit> internalGetValueMap() {
      return VolumeUnit::forNumber;
    }
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  /**
   * Its only constant, YARD_MOVE_NOT_ALLOWED, is at 0, so every nonzero number is unknown.
   */
  public enum YardMoveType implements Internal.EnumLite {
    YARD_MOVE_NOT_ALLOWED(0);
    private final int value;
    YardMoveType(int value) {
      this.value = value;
    }
    @Override
    public int getNumber() {
      return value;
    }
    public static YardMoveType forNumber(int value) {
      return TTProtocol.forNumber(YardMoveType.class, value);
    }
    @Deprecated
    public static YardMoveType valueOf(int value) {
      return forNumber(value);
    }
    public static Internal.EnumLiteMap<YardMoveType> internalGetValueMap() {
      return YardMoveType::forNumber;
    }
    /**
     * Accepts only 0, the single declared number.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }
}
