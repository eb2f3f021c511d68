/*
 * Holds one reading of the vehicle's driving mode, with whether it is active and whether it is
 * confirmed, as an immutable value. Instances are made only through the nested Builder, either
 * from defaults or from an existing status. The builder enforces one rule at build time: a status
 * that is not active is never confirmed. Equality and hashing cover all three fields.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;
import com.google.common.base.Objects;

public class ActiveDrivingModeStatus {
   private final TTProtocol.ActiveDrivingMode drivingMode;
   private final boolean active;
   private final boolean confirmed;

   /**
    * Private, so every instance passes through Builder.build and its confirmation rule.
    */
   private ActiveDrivingModeStatus(TTProtocol.ActiveDrivingMode drivingMode, boolean active, boolean confirmed) {
      this.drivingMode = drivingMode;
      this.active = active;
      this.confirmed = confirmed;
   }

   @Override
   public boolean equals(Object object) {
      if (object != null && this.getClass() == object.getClass()) {
         ActiveDrivingModeStatus rhs = (ActiveDrivingModeStatus)object;
         // Objects.equal treats two null modes as equal, which matters because setDrivingMode
         // accepts null.
         return Objects.equal(this.drivingMode, rhs.drivingMode) && this.active == rhs.active && this.confirmed == rhs.confirmed;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(this.drivingMode, this.active, this.confirmed);
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   public static Builder toBuilder(ActiveDrivingModeStatus status) {
      return new Builder(status);
   }

   public TTProtocol.ActiveDrivingMode getDrivingMode() {
      return this.drivingMode;
   }

   public boolean getActive() {
      return this.active;
   }

   public boolean getConfirmed() {
      return this.confirmed;
   }

   public static class Builder {
      private TTProtocol.ActiveDrivingMode drivingMode;
      private boolean active;
      private boolean confirmed;

      /**
       * Defaults are an unspecified mode, inactive and unconfirmed.
       */
      public Builder() {
         this.drivingMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
         this.active = false;
         this.confirmed = false;
      }

      /**
       * Copies all three fields, so a caller can change one and rebuild; a confirmed source stays
       * confirmed unless active is later cleared.
       */
      public Builder(ActiveDrivingModeStatus value) {
         this.drivingMode = value.getDrivingMode();
         this.active = value.getActive();
         this.confirmed = value.getConfirmed();
      }

      public Builder setDrivingMode(TTProtocol.ActiveDrivingMode drivingMode) {
         this.drivingMode = drivingMode;
         return this;
      }

      public Builder setActive(boolean active) {
         this.active = active;
         return this;
      }

      /**
       * There is no way to clear the flag on a builder; only build drops it when the mode is
       * inactive.
       */
      public Builder confirm() {
         this.confirmed = true;
         return this;
      }

      public ActiveDrivingModeStatus build() {
         // Only an active mode can be confirmed
         boolean confirmed = this.active && this.confirmed;
         // The builder's own flag is left as is: confirm() then setActive(false) builds an
         // unconfirmed status, but a later setActive(true) on the same builder builds a confirmed
         // one again.
         return new ActiveDrivingModeStatus(this.drivingMode, this.active, confirmed);
      }
   }
}
