/*
 * Message reporting a single USB status value, coded through the nested UsbStatus enum.
 */
package com.lorrorel.shared.eobr.turbo.messages;

import protocol.UsbBase;

import decode.CodedEnum;

public class UsbStatusMessage extends UsbBase {

    public enum UsbStatus implements CodedEnum {

        USB_STATUS_FATFS_CONNECTED(0),
        USB_STATUS_UNKNOWN(1);

        private final int m_id;

        public static final UsbStatus[] ALL = values();

        UsbStatus(int id) {
            m_id = id;
        }

        /**
         * Unlike the id-0 defaults of the other coded enums here, this default is
         * USB_STATUS_UNKNOWN at id 1, not USB_STATUS_FATFS_CONNECTED at id 0.
         */
        @Override
        public boolean isDefault() {
            return this == USB_STATUS_UNKNOWN;
        }

        @Override
        public int getId() {
            return m_id;
        }
    }

    public final UsbStatus status;

    public UsbStatusMessage(UsbStatus status) {
        this.status = status;
    }
}
