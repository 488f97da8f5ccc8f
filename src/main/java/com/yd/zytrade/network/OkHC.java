/*
 * Builds an OkHttp client whose TLS layer trusts the certificates parsed from a PEM string
 * embedded in the class. trustedCertificatesInputStream turns that text into a stream.
 * trustManagerForCertificates parses the stream into X.509 certificates, stores them in an empty
 * key store from newEmptyKeyStore, and derives a single X509TrustManager from that store.
 * getUnsafeOkHttpClient places that manager in a TLS SSLContext and adds a source header, body
 * logging, the caller's interceptor and long timeouts. The parsed certificates are also kept in
 * the static field dzInoutCert, which is overwritten on every call.
 */
package com.yd.zytrade.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class OkHC {


    /**
     * Any checked failure while setting up TLS, such as a malformed certificate or a missing
     * algorithm, is rethrown as a RuntimeException, so callers get either a working client or an
     * unchecked exception.
     */
    public static OkHttpClient getUnsafeOkHttpClient(Interceptor cryptoInterceptor) {
        try {
            final X509TrustManager trustManager = trustManagerForCertificates(trustedCertificatesInputStream());
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null key managers mean no client certificate is offered, and the null
            // SecureRandom leaves the platform default in place.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Each timeout is 600 seconds, which is ten minutes per connect, read or write phase.
            builder.connectTimeout(600, TimeUnit.SECONDS)
                    .readTimeout(600, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS);
            // The trust manager is passed together with its socket factory so OkHttp checks chains
            // against the same anchors the factory was built from.
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // Interceptors run in the order they are registered, so this header is added before
            // the logging interceptor runs and appears in the logged request.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    builder.addHeader("request_source", "spot-android");
                    return chain.proceed(builder.build());
                }
            });
            // The logging interceptor is added before cryptoInterceptor, so it logs requests
            // before that interceptor changes them and logs responses after that interceptor has
            // handled them.
            builder.interceptors().add(loggingInterceptor);
            builder.interceptors().add(cryptoInterceptor);
            builder.retryOnConnectionFailure(true);
            builder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Hostname checks are delegated to the platform default verifier, so a
                            // certificate chain the pinned root accepts must still match the
                            // requested host.
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    }
            ).build();

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Holds the certificates parsed by the most recent call to trustManagerForCertificates.
     */
    static Collection<? extends Certificate> dzInoutCert;

    static X509TrustManager trustManagerForCertificates(InputStream in)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // generateCertificates reads every certificate in the stream, so one PEM block yields a
        // collection with one entry.
        dzInoutCert = certificateFactory.generateCertificates(in);
        String password = "password";
        char[] passwordChars = password.toCharArray();
        KeyStore keyStore = newEmptyKeyStore(passwordChars);
        int index = 0;
        for (Certificate certificate : dzInoutCert) {
            // Aliases are the positions "0", "1" and so on, which are unique, so no entry replaces
            // an earlier one.
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, passwordChars);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // The factory is initialised only from this key store, so the trust anchors are exactly
        // the certificates added above.
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected. Any other result throws IllegalStateException,
        // which getUnsafeOkHttpClient wraps in a RuntimeException.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // An IOException cannot come from reading a stream here because none is given, so it
            // is treated as impossible and raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Each call returns a new stream, because the next step consumes the stream it reads.
     */
    static InputStream trustedCertificatesInputStream() {
        // PEM of the pinned root certificate.
        String cer = "-----BEGIN CERTIFICATE-----\n" +
                "MIID3DCCAsSgAwIBAgIEf9RpLjANBgkqhkiG9w0BAQsFADCBjTELMAkGA1UEBhMC\n" +
                "Q04xETAPBgNVBAgTCFNoYW5nSGFpMREwDwYDVQQHEwhTaGFuZ0hhaTEdMBsGA1UE\n" +
                "CxMUWUQgSW50ZXJuZXQgVGVjaCBJbmMxHTAbBgNVBAoTFFlEIEludGVybmV0IFRl\n" +
                "Y2ggSW5jMRowGAYDVQQDExFZRCBHbG9iYWwgUm9vdCBDQTAeFw0yMjAzMTkxNDAw\n" +
                "MDBaFw0zMjAzMTYxNDAwMDBaMIGNMQswCQYDVQQGEwJDTjERMA8GA1UECBMIU2hh\n" +
                "bmdIYWkxETAPBgNVBAcTCFNoYW5nSGFpMR0wGwYDVQQLExRZRCBJbnRlcm5ldCBU\n" +
                "ZWNoIEluYzEdMBsGA1UEChMUWUQgSW50ZXJuZXQgVGVjaCBJbmMxGjAYBgNVBAMT\n" +
                "EVlEIEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKC\n" +
                "AQEAoQ6Hm/msJxIAplilQoDJVaZMIGVsbAJAVC3umg0n7aDaitSHH6EKa3SM9tJL\n" +
                "oLRws0n8AuMmUkd8rkQ8Soh7a+bG0WcEbt4UmYRvWnw4GzB6LGn+KBTil8NJTI/a\n" +
                "lXcElOZhXIrom8zZBMe1+9mAyEG9nOWQfJw9MzQu/r52Npn6CgYRNa5do+m0I1Kq\n" +
                "f2xzC64bNxPrYIt095UTG5jPF9qEN1TgHRKou738y3S45365EkiDlg5zuNRoh8jn\n" +
                "EgLvsOJ4kvRdqUGToec1gzx2EJ4BJ9ehuBkxiKqnJqoNkEiec2QyjNngDLqZY5L8\n" +
                "hV5gDNlWmUc6jmu3a3yPkgczKwIDAQABo0IwQDAPBgNVHRMBAf8EBTADAQH/MA4G\n" +
                "A1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQU2BghfyNhs+lMoFohKwUbmH9qRIEwDQYJ\n" +
                "KoZIhvcNAQELBQADggEBABd9AW8wCP98PZ2c43epf5CNTzwBzFS7ARoaU6ijFAHT\n" +
                "vH/wc7UrGeJ0LrrBZZyy0+qpAoNeKToXHI5lTxPjCeccQz5D/UoK22jnxe9yrzRw\n" +
                "myRyqt5o6VlMtsQMhqVy+WRLFtpU/o+u3Jy6rVdf5eZVXdTceiZ5GPS9m0FiYjjR\n" +
                "oB9QONyGSDTBGYTNPX0+LUwwNcErp9pqXGtZ3TxfaSOvkclbNBJkDKsthO3AXZax\n" +
                "33J3tcnniN12UWCUCbz3fuU105xai1L+5bumo4vF6XpREPLucZ+muPYxwyc8h+VW\n" +
                "wHDutNt4CeOpjcxFpPNufIeMAxZ2eiKe4IhlaM459ko=\n" +
                "-----END CERTIFICATE-----\n";

        // The okio Buffer holds the UTF-8 bytes of the PEM text, and its input stream reads them
        // once from the start.
        return new Buffer()
                .writeUtf8(cer)
                .inputStream();
    }


}
