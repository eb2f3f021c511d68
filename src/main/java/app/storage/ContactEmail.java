/*
 * Wraps one email address as a row of the contact table, built from a cursor or a plain string,
 * with equality and hashing that ignore letter case.
 */
package app.storage;

import android.database.Cursor;

public class ContactEmail extends StoredValues {

    public ContactEmail(Cursor cursor) {
        putString(cursor, "email_address");
    }

    public ContactEmail(String emailAddress) {
        values.put("email_address", emailAddress);
    }

    @Override
    public String tableName() {
        return "contact";
    }

    public String getEmailAddress() {
        return values.getAsString("email_address");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactEmail)) return false;
        String emailA = getEmailAddress();
        String emailB = ((ContactEmail)o).getEmailAddress();
        return (emailA == null) ? (emailB == null) : emailA.equalsIgnoreCase(emailB);
    }

    @Override
    public int hashCode() {
        String email = getEmailAddress();
        // Uppercasing before hashing keeps the hash in step with the case-insensitive equals; a
        // null address hashes to 0.
        return (email == null) ? 0 : email.toUpperCase().hashCode();
    }
}
