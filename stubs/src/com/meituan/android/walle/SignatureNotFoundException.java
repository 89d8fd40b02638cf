// Stand-in for Walle's exception (com.meituan.android.walle, not served): thrown when an APK has no
// signing block. The app reads its channel with its own app.channel reader.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
