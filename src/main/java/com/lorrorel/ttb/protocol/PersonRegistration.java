package com.lorrorel.ttb.protocol;

public final class PersonRegistration extends
    com.google.protobuf.GeneratedMessageLite<
        PersonRegistration, PersonRegistration.Builder> implements
    DriverProfileOrBuilder {
  private PersonRegistration() {
    firstName_ = "";
    lastName_ = "";
    emailAddress_ = "";
    phoneNumber_ = "";
    hosHomeTimezoneId_ = "";
    passwordSet_ = true;
    signatureId_ = com.google.protobuf.ByteString.EMPTY;
    driverLicense_ = "";
    licenseIssuedIn_ = "";
    tosUrl_ = "";
    nscNumber_ = "";
    serviceId_ = com.google.protobuf.ByteString.EMPTY;
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int PERSON_ID_FIELD_NUMBER = 1;
  private long personId_;
  public boolean hasPersonId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public long getPersonId() {
    return personId_;
  }
  private void setPersonId(long value) {
    bitField0_ |= 0x00000001;
    personId_ = value;
  }
  private void clearPersonId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    personId_ = 0L;
  }

  public static final int FIRST_NAME_FIELD_NUMBER = 2;
  private java.lang.String firstName_;
  public boolean hasFirstName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getFirstName() {
    return firstName_;
  }
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  private void setFirstName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    firstName_ = value;
  }
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    firstName_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }
  private void clearFirstName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    firstName_ = getDefaultInstance().getFirstName();
  }

  public static final int LAST_NAME_FIELD_NUMBER = 3;
  private java.lang.String lastName_;
  public boolean hasLastName() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getLastName() {
    return lastName_;
  }
  public com.google.protobuf.ByteString
      getLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
  }
  private void setLastName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    lastName_ = value;
  }
  private void setLastNameBytes(
      com.google.protobuf.ByteString value) {
    lastName_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }
  private void clearLastName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    lastName_ = getDefaultInstance().getLastName();
  }

  public static final int EMAIL_ADDRESS_FIELD_NUMBER = 4;
  private java.lang.String emailAddress_;
  public boolean hasEmailAddress() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getEmailAddress() {
    return emailAddress_;
  }
  public com.google.protobuf.ByteString
      getEmailAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(emailAddress_);
  }
  private void setEmailAddress(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    emailAddress_ = value;
  }
  private void setEmailAddressBytes(
      com.google.protobuf.ByteString value) {
    emailAddress_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }
  private void clearEmailAddress() {
    bitField0_ = (bitField0_ & ~0x00000008);
    emailAddress_ = getDefaultInstance().getEmailAddress();
  }

  public static final int PHONE_NUMBER_FIELD_NUMBER = 5;
  private java.lang.String phoneNumber_;
  public boolean hasPhoneNumber() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getPhoneNumber() {
    return phoneNumber_;
  }
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  private void setPhoneNumber(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    phoneNumber_ = value;
  }
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    phoneNumber_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }
  private void clearPhoneNumber() {
    bitField0_ = (bitField0_ & ~0x00000010);
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }

  public static final int HOS_HOME_TIMEZONE_ID_FIELD_NUMBER = 6;
  private java.lang.String hosHomeTimezoneId_;
  @java.lang.Override
  public boolean hasHosHomeTimezoneId() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getHosHomeTimezoneId() {
    return hosHomeTimezoneId_;
  }
  public com.google.protobuf.ByteString
      getHosHomeTimezoneIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(hosHomeTimezoneId_);
  }
  private void setHosHomeTimezoneId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    hosHomeTimezoneId_ = value;
  }
  private void setHosHomeTimezoneIdBytes(
      com.google.protobuf.ByteString value) {
    hosHomeTimezoneId_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }
  private void clearHosHomeTimezoneId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    hosHomeTimezoneId_ = getDefaultInstance().getHosHomeTimezoneId();
  }

  public static final int HOS_US_8DAY_CYCLE_ENABLED_FIELD_NUMBER = 7;
  private boolean hosUs8DayCycleEnabled_;
  @java.lang.Override
  public boolean hasHosUs8DayCycleEnabled() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public boolean getHosUs8DayCycleEnabled() {
    return hosUs8DayCycleEnabled_;
  }
  private void setHosUs8DayCycleEnabled(boolean value) {
    bitField0_ |= 0x00000040;
    hosUs8DayCycleEnabled_ = value;
  }
  private void clearHosUs8DayCycleEnabled() {
    bitField0_ = (bitField0_ & ~0x00000040);
    hosUs8DayCycleEnabled_ = false;
  }

  public static final int HOS_US_7DAY_CYCLE_ENABLED_FIELD_NUMBER = 8;
  private boolean hosUs7DayCycleEnabled_;
  public boolean hasHosUs7DayCycleEnabled() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public boolean getHosUs7DayCycleEnabled() {
    return hosUs7DayCycleEnabled_;
  }
  private void setHosUs7DayCycleEnabled(boolean value) {
    bitField0_ |= 0x00000080;
    hosUs7DayCycleEnabled_ = value;
  }
  private void clearHosUs7DayCycleEnabled() {
    bitField0_ = (bitField0_ & ~0x00000080);
    hosUs7DayCycleEnabled_ = false;
  }

  public static final int HOS_CANADIAN_CYCLE_1_ENABLED_FIELD_NUMBER = 9;
  private boolean hosCanadianCycle1Enabled_;
  public boolean hasHosCanadianCycle1Enabled() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public boolean getHosCanadianCycle1Enabled() {
    return hosCanadianCycle1Enabled_;
  }
  private void setHosCanadianCycle1Enabled(boolean value) {
    bitField0_ |= 0x00000100;
    hosCanadianCycle1Enabled_ = value;
  }
  private void clearHosCanadianCycle1Enabled() {
    bitField0_ = (bitField0_ & ~0x00000100);
    hosCanadianCycle1Enabled_ = false;
  }

  public static final int HOS_CANADIAN_CYCLE_2_ENABLED_FIELD_NUMBER = 10;
  private boolean hosCanadianCycle2Enabled_;
  public boolean hasHosCanadianCycle2Enabled() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @java.lang.Override
  public boolean getHosCanadianCycle2Enabled() {
    return hosCanadianCycle2Enabled_;
  }
  private void setHosCanadianCycle2Enabled(boolean value) {
    bitField0_ |= 0x00000200;
    hosCanadianCycle2Enabled_ = value;
  }
  private void clearHosCanadianCycle2Enabled() {
    bitField0_ = (bitField0_ & ~0x00000200);
    hosCanadianCycle2Enabled_ = false;
  }

  public static final int EULA_ACCEPTED_FIELD_NUMBER = 11;
  private boolean eulaAccepted_;
  public boolean hasEulaAccepted() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public boolean getEulaAccepted() {
    return eulaAccepted_;
  }
  private void setEulaAccepted(boolean value) {
    bitField0_ |= 0x00000400;
    eulaAccepted_ = value;
  }
  private void clearEulaAccepted() {
    bitField0_ = (bitField0_ & ~0x00000400);
    eulaAccepted_ = false;
  }

  public static final int PASSWORD_SET_FIELD_NUMBER = 12;
  private boolean passwordSet_;
  public boolean hasPasswordSet() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public boolean getPasswordSet() {
    return passwordSet_;
  }
  private void setPasswordSet(boolean value) {
    bitField0_ |= 0x00000800;
    passwordSet_ = value;
  }
  private void clearPasswordSet() {
    bitField0_ = (bitField0_ & ~0x00000800);
    passwordSet_ = true;
  }

  public static final int HOS_US_8DAY_CYCLE_FLAGS_FIELD_NUMBER = 13;
  private long hosUs8DayCycleFlags_;
  public boolean hasHosUs8DayCycleFlags() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  @java.lang.Override
  public long getHosUs8DayCycleFlags() {
    return hosUs8DayCycleFlags_;
  }
  private void setHosUs8DayCycleFlags(long value) {
    bitField0_ |= 0x00001000;
    hosUs8DayCycleFlags_ = value;
  }
  private void clearHosUs8DayCycleFlags() {
    bitField0_ = (bitField0_ & ~0x00001000);
    hosUs8DayCycleFlags_ = 0L;
  }

  public static final int HOS_US_7DAY_CYCLE_FLAGS_FIELD_NUMBER = 14;
  private long hosUs7DayCycleFlags_;
  public boolean hasHosUs7DayCycleFlags() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  @java.lang.Override
  public long getHosUs7DayCycleFlags() {
    return hosUs7DayCycleFlags_;
  }
  private void setHosUs7DayCycleFlags(long value) {
    bitField0_ |= 0x00002000;
    hosUs7DayCycleFlags_ = value;
  }
  private void clearHosUs7DayCycleFlags() {
    bitField0_ = (bitField0_ & ~0x00002000);
    hosUs7DayCycleFlags_ = 0L;
  }

  public static final int HOS_CANADIAN_CYCLE_1_FLAGS_FIELD_NUMBER = 15;
  private long hosCanadianCycle1Flags_;
  public boolean hasHosCanadianCycle1Flags() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  @java.lang.Override
  public long getHosCanadianCycle1Flags() {
    return hosCanadianCycle1Flags_;
  }
  private void setHosCanadianCycle1Flags(long value) {
    bitField0_ |= 0x00004000;
    hosCanadianCycle1Flags_ = value;
  }
  private void clearHosCanadianCycle1Flags() {
    bitField0_ = (bitField0_ & ~0x00004000);
    hosCanadianCycle1Flags_ = 0L;
  }

  public static final int HOS_CANADIAN_CYCLE_2_FLAGS_FIELD_NUMBER = 16;
  private long hosCanadianCycle2Flags_;
  public boolean hasHosCanadianCycle2Flags() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  @java.lang.Override
  public long getHosCanadianCycle2Flags() {
    return hosCanadianCycle2Flags_;
  }
  private void setHosCanadianCycle2Flags(long value) {
    bitField0_ |= 0x00008000;
    hosCanadianCycle2Flags_ = value;
  }
  private void clearHosCanadianCycle2Flags() {
    bitField0_ = (bitField0_ & ~0x00008000);
    hosCanadianCycle2Flags_ = 0L;
  }

  public static final int SIGNATURE_ID_FIELD_NUMBER = 17;
  private com.google.protobuf.ByteString signatureId_;
  public boolean hasSignatureId() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  public com.google.protobuf.ByteString getSignatureId() {
    return signatureId_;
  }
  private void setSignatureId(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00010000;
    signatureId_ = value;
  }
  private void clearSignatureId() {
    bitField0_ = (bitField0_ & ~0x00010000);
    signatureId_ = getDefaultInstance().getSignatureId();
  }

  public static final int MARKETING_PERSONA_FIELD_NUMBER = 18;
  private int marketingPersona_;
  public boolean hasMarketingPersona() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  public TTProtocol.MarketingPersona getMarketingPersona() {
    TTProtocol.MarketingPersona result = TTProtocol.MarketingPersona.forNumber(marketingPersona_);
    return result == null ? TTProtocol.MarketingPersona.DRIVER : result;
  }
  private void setMarketingPersona(TTProtocol.MarketingPersona value) {
    marketingPersona_ = value.getNumber();
    bitField0_ |= 0x00020000;
  }
  private void clearMarketingPersona() {
    bitField0_ = (bitField0_ & ~0x00020000);
    marketingPersona_ = 0;
  }

  public static final int DRIVER_LICENSE_FIELD_NUMBER = 19;
  private java.lang.String driverLicense_;
  public boolean hasDriverLicense() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getDriverLicense() {
    return driverLicense_;
  }
  public com.google.protobuf.ByteString
      getDriverLicenseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(driverLicense_);
  }
  private void setDriverLicense(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00040000;
    driverLicense_ = value;
  }
  private void setDriverLicenseBytes(
      com.google.protobuf.ByteString value) {
    driverLicense_ = value.toStringUtf8();
    bitField0_ |= 0x00040000;
  }
  private void clearDriverLicense() {
    bitField0_ = (bitField0_ & ~0x00040000);
    driverLicense_ = getDefaultInstance().getDriverLicense();
  }

  public static final int LICENSE_ISSUED_IN_FIELD_NUMBER = 20;
  private java.lang.String licenseIssuedIn_;
  public boolean hasLicenseIssuedIn() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getLicenseIssuedIn() {
    return licenseIssuedIn_;
  }
  public com.google.protobuf.ByteString
      getLicenseIssuedInBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(licenseIssuedIn_);
  }
  private void setLicenseIssuedIn(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00080000;
    licenseIssuedIn_ = value;
  }
  private void setLicenseIssuedInBytes(
      com.google.protobuf.ByteString value) {
    licenseIssuedIn_ = value.toStringUtf8();
    bitField0_ |= 0x00080000;
  }
  private void clearLicenseIssuedIn() {
    bitField0_ = (bitField0_ & ~0x00080000);
    licenseIssuedIn_ = getDefaultInstance().getLicenseIssuedIn();
  }

  public static final int DOT_NUMBER_FIELD_NUMBER = 21;
  private int dotNumber_;
  public boolean hasDotNumber() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  public int getDotNumber() {
    return dotNumber_;
  }
  private void setDotNumber(int value) {
    bitField0_ |= 0x00100000;
    dotNumber_ = value;
  }
  private void clearDotNumber() {
    bitField0_ = (bitField0_ & ~0x00100000);
    dotNumber_ = 0;
  }

  public static final int HOS_ALBERTA_CYCLE_ENABLED_FIELD_NUMBER = 22;
  private boolean hosAlbertaCycleEnabled_;
  public boolean hasHosAlbertaCycleEnabled() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  @java.lang.Override
  public boolean getHosAlbertaCycleEnabled() {
    return hosAlbertaCycleEnabled_;
  }
  private void setHosAlbertaCycleEnabled(boolean value) {
    bitField0_ |= 0x00200000;
    hosAlbertaCycleEnabled_ = value;
  }
  private void clearHosAlbertaCycleEnabled() {
    bitField0_ = (bitField0_ & ~0x00200000);
    hosAlbertaCycleEnabled_ = false;
  }

  public static final int TOS_FLAVOUR_FIELD_NUMBER = 23;
  private int tosFlavour_;
  public boolean hasTosFlavour() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  public int getTosFlavour() {
    return tosFlavour_;
  }
  private void setTosFlavour(int value) {
    bitField0_ |= 0x00400000;
    tosFlavour_ = value;
  }
  private void clearTosFlavour() {
    bitField0_ = (bitField0_ & ~0x00400000);
    tosFlavour_ = 0;
  }

  public static final int TOS_URL_FIELD_NUMBER = 24;
  private java.lang.String tosUrl_;
  public boolean hasTosUrl() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  public java.lang.String getTosUrl() {
    return tosUrl_;
  }
  public com.google.protobuf.ByteString
      getTosUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tosUrl_);
  }
  private void setTosUrl(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00800000;
    tosUrl_ = value;
  }
  private void setTosUrlBytes(
      com.google.protobuf.ByteString value) {
    tosUrl_ = value.toStringUtf8();
    bitField0_ |= 0x00800000;
  }
  private void clearTosUrl() {
    bitField0_ = (bitField0_ & ~0x00800000);
    tosUrl_ = getDefaultInstance().getTosUrl();
  }

  public static final int NSC_NUMBER_FIELD_NUMBER = 25;
  private java.lang.String nscNumber_;
  public boolean hasNscNumber() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  @java.lang.SuppressWarnings("unused")
  public java.lang.String getNscNumber() {
    return nscNumber_;
  }
  public com.google.protobuf.ByteString
      getNscNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nscNumber_);
  }
  private void setNscNumber(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x01000000;
    nscNumber_ = value;
  }
  private void setNscNumberBytes(
      com.google.protobuf.ByteString value) {
    nscNumber_ = value.toStringUtf8();
    bitField0_ |= 0x01000000;
  }
  private void clearNscNumber() {
    bitField0_ = (bitField0_ & ~0x01000000);
    nscNumber_ = getDefaultInstance().getNscNumber();
  }

  public static final int SERVICE_ID_FIELD_NUMBER = 26;
  private com.google.protobuf.ByteString serviceId_;
  public boolean hasServiceId() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  public com.google.protobuf.ByteString getServiceId() {
    return serviceId_;
  }
  private void setServiceId(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x02000000;
    serviceId_ = value;
  }
  private void clearServiceId() {
    bitField0_ = (bitField0_ & ~0x02000000);
    serviceId_ = getDefaultInstance().getServiceId();
  }

  public static final int ASSUME_SPLIT_SLEEPER_FIELD_NUMBER = 27;
  private boolean assumeSplitSleeper_;
  public boolean hasAssumeSplitSleeper() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  public boolean getAssumeSplitSleeper() {
    return assumeSplitSleeper_;
  }
  private void setAssumeSplitSleeper(boolean value) {
    bitField0_ |= 0x04000000;
    assumeSplitSleeper_ = value;
  }
  private void clearAssumeSplitSleeper() {
    bitField0_ = (bitField0_ & ~0x04000000);
    assumeSplitSleeper_ = false;
  }

  public static final int ELD_ACCOUNT_TYPE_FIELD_NUMBER = 28;
  private int eldAccountType_;
  public boolean hasEldAccountType() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  public TTProtocol.EldAccountType getEldAccountType() {
    TTProtocol.EldAccountType result = TTProtocol.EldAccountType.forNumber(eldAccountType_);
    return result == null ? TTProtocol.EldAccountType.UNKNOWN_ACCOUNT_TYPE : result;
  }
  private void setEldAccountType(TTProtocol.EldAccountType value) {
    eldAccountType_ = value.getNumber();
    bitField0_ |= 0x08000000;
  }
  private void clearEldAccountType() {
    bitField0_ = (bitField0_ & ~0x08000000);
    eldAccountType_ = 0;
  }

  public static final int INTEGRATED_WITH_FC_ONE_FIELD_NUMBER = 29;
  private boolean integratedWithFcOne_;
  public boolean hasIntegratedWithFcOne() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  public boolean getIntegratedWithFcOne() {
    return integratedWithFcOne_;
  }
  private void setIntegratedWithFcOne(boolean value) {
    bitField0_ |= 0x10000000;
    integratedWithFcOne_ = value;
  }
  private void clearIntegratedWithFcOne() {
    bitField0_ = (bitField0_ & ~0x10000000);
    integratedWithFcOne_ = false;
  }

  public static final int HOS_ALBERTA_CYCLE_FLAGS_FIELD_NUMBER = 30;
  private long hosAlbertaCycleFlags_;
  public boolean hasHosAlbertaCycleFlags() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  @java.lang.Override
  public long getHosAlbertaCycleFlags() {
    return hosAlbertaCycleFlags_;
  }
  private void setHosAlbertaCycleFlags(long value) {
    bitField0_ |= 0x20000000;
    hosAlbertaCycleFlags_ = value;
  }
  private void clearHosAlbertaCycleFlags() {
    bitField0_ = (bitField0_ & ~0x20000000);
    hosAlbertaCycleFlags_ = 0L;
  }

  public static final int LAST_SEQUENCE_ID_FIELD_NUMBER = 31;
  private int lastSequenceId_;
  public boolean hasLastSequenceId() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  public int getLastSequenceId() {
    return lastSequenceId_;
  }
  private void setLastSequenceId(int value) {
    bitField0_ |= 0x40000000;
    lastSequenceId_ = value;
  }
  private void clearLastSequenceId() {
    bitField0_ = (bitField0_ & ~0x40000000);
    lastSequenceId_ = 0;
  }

  public static final int LANGUAGE_FIELD_NUMBER = 32;
  private int language_;
  public boolean hasLanguage() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  public TTProtocol.Language getLanguage() {
    TTProtocol.Language result = TTProtocol.Language.forNumber(language_);
    return result == null ? TTProtocol.Language.LANG_ENGLISH : result;
  }
  private void setLanguage(TTProtocol.Language value) {
    language_ = value.getNumber();
    bitField0_ |= 0x80000000;
  }
  private void clearLanguage() {
    bitField0_ = (bitField0_ & ~0x80000000);
    language_ = 0;
  }

  public static PersonRegistration parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PersonRegistration parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PersonRegistration parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PersonRegistration parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PersonRegistration parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PersonRegistration parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PersonRegistration parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PersonRegistration parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PersonRegistration parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PersonRegistration parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PersonRegistration parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PersonRegistration parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PersonRegistration prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PersonRegistration, Builder> implements
      DriverProfileOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPersonId(long value) {
      copyOnWrite();
      instance.setPersonId(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getFirstName() {
      return instance.getFirstName();
    }
    public Builder setFirstName(
        java.lang.String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getLastName() {
      return instance.getLastName();
    }
    public Builder setLastName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getEmailAddress() {
      return instance.getEmailAddress();
    }
    public Builder setEmailAddress(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmailAddress(value);
      return this;
    }

    public Builder setPhoneNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }

    @java.lang.Override
    public boolean hasHosHomeTimezoneId() {
      return instance.hasHosHomeTimezoneId();
    }
    @java.lang.Override
    public java.lang.String getHosHomeTimezoneId() {
      return instance.getHosHomeTimezoneId();
    }
    public Builder setHosHomeTimezoneId(
        java.lang.String value) {
      copyOnWrite();
      instance.setHosHomeTimezoneId(value);
      return this;
    }

    @java.lang.Override
    public boolean hasHosUs8DayCycleEnabled() {
      return instance.hasHosUs8DayCycleEnabled();
    }
    @java.lang.Override
    public boolean getHosUs8DayCycleEnabled() {
      return instance.getHosUs8DayCycleEnabled();
    }
    public Builder setHosUs8DayCycleEnabled(boolean value) {
      copyOnWrite();
      instance.setHosUs8DayCycleEnabled(value);
      return this;
    }

    @java.lang.Override
    public boolean getHosUs7DayCycleEnabled() {
      return instance.getHosUs7DayCycleEnabled();
    }
    public Builder setHosUs7DayCycleEnabled(boolean value) {
      copyOnWrite();
      instance.setHosUs7DayCycleEnabled(value);
      return this;
    }

    @java.lang.Override
    public boolean getHosCanadianCycle1Enabled() {
      return instance.getHosCanadianCycle1Enabled();
    }
    public Builder setHosCanadianCycle1Enabled(boolean value) {
      copyOnWrite();
      instance.setHosCanadianCycle1Enabled(value);
      return this;
    }

    @java.lang.Override
    public boolean getHosCanadianCycle2Enabled() {
      return instance.getHosCanadianCycle2Enabled();
    }
    public Builder setHosCanadianCycle2Enabled(boolean value) {
      copyOnWrite();
      instance.setHosCanadianCycle2Enabled(value);
      return this;
    }

    public Builder setEulaAccepted(boolean value) {
      copyOnWrite();
      instance.setEulaAccepted(value);
      return this;
    }

    @java.lang.Override
    public long getHosUs8DayCycleFlags() {
      return instance.getHosUs8DayCycleFlags();
    }
    public Builder setHosUs8DayCycleFlags(long value) {
      copyOnWrite();
      instance.setHosUs8DayCycleFlags(value);
      return this;
    }

    @java.lang.Override
    public long getHosUs7DayCycleFlags() {
      return instance.getHosUs7DayCycleFlags();
    }
    public Builder setHosUs7DayCycleFlags(long value) {
      copyOnWrite();
      instance.setHosUs7DayCycleFlags(value);
      return this;
    }

    @java.lang.Override
    public long getHosCanadianCycle1Flags() {
      return instance.getHosCanadianCycle1Flags();
    }
    public Builder setHosCanadianCycle1Flags(long value) {
      copyOnWrite();
      instance.setHosCanadianCycle1Flags(value);
      return this;
    }

    @java.lang.Override
    public long getHosCanadianCycle2Flags() {
      return instance.getHosCanadianCycle2Flags();
    }
    public Builder setHosCanadianCycle2Flags(long value) {
      copyOnWrite();
      instance.setHosCanadianCycle2Flags(value);
      return this;
    }

    public Builder setSignatureId(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSignatureId(value);
      return this;
    }
    public Builder clearSignatureId() {  copyOnWrite();
      instance.clearSignatureId();
      return this;
    }

    public Builder setDotNumber(int value) {
      copyOnWrite();
      instance.setDotNumber(value);
      return this;
    }

    public Builder setDriverLicense(
        java.lang.String value) {
      copyOnWrite();
      instance.setDriverLicense(value);
      return this;
    }

    @java.lang.Override
    public boolean getHosAlbertaCycleEnabled() {
      return instance.getHosAlbertaCycleEnabled();
    }
    public Builder setHosAlbertaCycleEnabled(boolean value) {
      copyOnWrite();
      instance.setHosAlbertaCycleEnabled(value);
      return this;
    }

    @java.lang.Override
    public long getHosAlbertaCycleFlags() {
      return instance.getHosAlbertaCycleFlags();
    }
    public Builder setHosAlbertaCycleFlags(long value) {
      copyOnWrite();
      instance.setHosAlbertaCycleFlags(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PersonRegistration();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "personId_",
            "firstName_",
            "lastName_",
            "emailAddress_",
            "phoneNumber_",
            "hosHomeTimezoneId_",
            "hosUs8DayCycleEnabled_",
            "hosUs7DayCycleEnabled_",
            "hosCanadianCycle1Enabled_",
            "hosCanadianCycle2Enabled_",
            "eulaAccepted_",
            "passwordSet_",
            "hosUs8DayCycleFlags_",
            "hosUs7DayCycleFlags_",
            "hosCanadianCycle1Flags_",
            "hosCanadianCycle2Flags_",
            "signatureId_",
            "marketingPersona_",
            TTProtocol.MarketingPersona.internalGetVerifier(),
            "driverLicense_",
            "licenseIssuedIn_",
            "dotNumber_",
            "hosAlbertaCycleEnabled_",
            "tosFlavour_",
            "tosUrl_",
            "nscNumber_",
            "serviceId_",
            "assumeSplitSleeper_",
            "eldAccountType_",
            TTProtocol.EldAccountType.internalGetVerifier(),
            "integratedWithFcOne_",
            "hosAlbertaCycleFlags_",
            "lastSequenceId_",
            "language_",
            TTProtocol.Language.internalGetVerifier(),
          };
          // Encoded field layout read by the protobuf runtime together with the names above.
          java.lang.String info =
              "\u0001 \0\u0001\u0001  \0\0\u0002\u0001\u1502\0\u0002\u1008\u0001" +
              "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007" +
              "\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t\u000b\u1007\n\f\u1007\u000b" +
              "\r\u1002\f\u000e\u1002\r\u000f\u1002\u000e\u0010\u1002\u000f\u0011\u100a\u0010" +
              "\u0012\u100c\u0011\u0013\u1008\u0012\u0014\u1008\u0013\u0015\u1004\u0014\u0016\u1007\u0015" +
              "\u0017\u1004\u0016\u0018\u1008\u0017\u0019\u1008\u0018\u001a\u100a\u0019\u001b\u1007" +
              "\u001a\u001c\u100c\u001b\u001d\u1007\u001c\u001e\u1002\u001d\u001f\u1004\u001e " +
              "\u100c\u001f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PersonRegistration> parser = PARSER;
        if (parser == null) {
          synchronized (PersonRegistration.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PersonRegistration>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PersonRegistration DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PersonRegistration();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PersonRegistration.class, DEFAULT_INSTANCE);
  }

  public static PersonRegistration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PersonRegistration> PARSER;

  public static com.google.protobuf.Parser<PersonRegistration> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
