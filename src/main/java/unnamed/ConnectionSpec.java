/*
 * Describes which TLS versions and cipher suites a connection may use, and whether TLS extensions
 * are on; a spec whose tls flag is false stands for a plain, unencrypted connection. The static
 * block builds preset specs through ConnectionSpecBuilder and keeps MODERN_TLS and CLEARTEXT.
 * isCompatible tests a spec against the protocols and suites a socket has enabled, and the two
 * getters turn the stored names back into typed lists. A null name array means no restriction: it
 * matches every socket and prints as "[all enabled]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

public final class ConnectionSpec
{
    public static final ConnectionSpec CLEARTEXT;
    
    public static final ConnectionSpec MODERN_TLS;
    
    /**
     * Suite names, or null when any suite the socket enables is accepted; tlsVersions follows the
     * same null rule.
     */
    public final String[] cipherSuites;
    
    public final boolean supportsTlsExtensions;
    
    public final String[] tlsVersions;
    
    public final boolean tls;
    
    static {
        // modernSuites holds the nine restricted suites in the same order, then seven more, 16 in
        // all; cipherSuites holds only the nine.
        CipherSuite[] modernSuites = new CipherSuite[16];
        CipherSuite[] cipherSuites = new CipherSuite[9];

        cipherSuites[0] = CipherSuite.RESTRICTED_SUITE_1;
        cipherSuites[1] = CipherSuite.RESTRICTED_SUITE_2;
        cipherSuites[2] = CipherSuite.RESTRICTED_SUITE_3;
        cipherSuites[3] = CipherSuite.RESTRICTED_SUITE_4;
        cipherSuites[4] = CipherSuite.RESTRICTED_SUITE_5;
        cipherSuites[5] = CipherSuite.RESTRICTED_SUITE_6;
        cipherSuites[6] = CipherSuite.RESTRICTED_SUITE_7;
        cipherSuites[7] = CipherSuite.RESTRICTED_SUITE_8;
        cipherSuites[8] = CipherSuite.RESTRICTED_SUITE_9;
        modernSuites[0] = CipherSuite.RESTRICTED_SUITE_1;
        modernSuites[1] = CipherSuite.RESTRICTED_SUITE_2;
        modernSuites[2] = CipherSuite.RESTRICTED_SUITE_3;
        modernSuites[3] = CipherSuite.RESTRICTED_SUITE_4;
        modernSuites[4] = CipherSuite.RESTRICTED_SUITE_5;
        modernSuites[5] = CipherSuite.RESTRICTED_SUITE_6;
        modernSuites[6] = CipherSuite.RESTRICTED_SUITE_7;
        modernSuites[7] = CipherSuite.RESTRICTED_SUITE_8;
        modernSuites[8] = CipherSuite.RESTRICTED_SUITE_9;
        modernSuites[9] = CipherSuite.MODERN_SUITE_1;
        modernSuites[10] = CipherSuite.MODERN_SUITE_2;
        modernSuites[11] = CipherSuite.MODERN_SUITE_3;
        modernSuites[12] = CipherSuite.MODERN_SUITE_4;
        modernSuites[13] = CipherSuite.MODERN_SUITE_5;
        modernSuites[14] = CipherSuite.MODERN_SUITE_6;
        modernSuites[15] = CipherSuite.MODERN_SUITE_7;

        // Restricted spec: built but not kept.
        ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder();
        restrictedBuilder.cipherSuites(Arrays.copyOf(cipherSuites, 9));
        // This array is filled in two steps: TLS 1.3 and 1.2 go into slots 0 and 1 below, then TLS
        // 1.1 and 1.0 into slots 2 and 3, so all four slots are set before the last builder
        // receives it.
        TlsVersion[] tlsVersions = new TlsVersion[4];
        TlsVersion[] modernVersions = new TlsVersion[2];
        TlsVersion[] restrictedVersions = new TlsVersion[2];
        TlsVersion tls13 = TlsVersion.TLS_1_3;
        restrictedVersions[0] = tls13;
        TlsVersion tls12 = TlsVersion.TLS_1_2;
        restrictedVersions[1] = tls12;
        modernVersions[0] = tls13;
        modernVersions[1] = tls12;

        restrictedBuilder.tlsVersions(restrictedVersions);
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();

        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
        modernBuilder.cipherSuites(Arrays.copyOf(modernSuites, 16));
        tlsVersions[0] = tls13;
        tlsVersions[1] = tls12;

        modernBuilder.tlsVersions(modernVersions);
        modernBuilder.supportsTlsExtensions = true;
        // MODERN_TLS allows all 16 suites, TLS 1.3 then 1.2, with extensions on.
        MODERN_TLS = modernBuilder.build();

        // Compatible spec: built but not kept.
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder();
        builder.cipherSuites(Arrays.copyOf(modernSuites, 16));
        tlsVersions[2] = TlsVersion.TLS_1_1;
        tlsVersions[3] = TlsVersion.TLS_1_0;

        builder.tlsVersions(tlsVersions);
        builder.supportsTlsExtensions = true;
        builder.build();
        // CLEARTEXT carries no suites or versions; with tls false, equals, hashCode and toString
        // ignore every other field.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }
    
    /**
     * The arrays themselves are stored, so later changes to the caller's arrays show through in
     * this spec.
     */
    public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions)
    {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;

        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }
    
    /**
     * Maps each stored name through CipherSuite.Companion.forName in order; returns null, not an
     * empty list, when no names are stored.
     */
    public final List getCipherSuites()
    {
        List list = null;
        String[] suiteNames = this.cipherSuites;
        if (suiteNames != null)
        {
            ArrayList arrayList = new ArrayList(suiteNames.length);

            for (String suiteName : suiteNames)
            {
                arrayList.add(CipherSuite.Companion.forName(suiteName));
            }
            
            list = ListUtils.toList(arrayList);
        }
        return list;
    }
    
    public final boolean isCompatible(SSLSocket socket) {

        // A spec with tls false never matches an SSL socket.
        if (this.tls) {
            String[] names = this.tlsVersions;

            // Each restriction passes when it is null or shares at least one name with the
            // socket's enabled list, compared with the given comparator, and both must pass; for
            // example versions {TLS 1.3, TLS 1.2} against a socket enabling only TLS 1.2 pass.
            if (names == null || Util.hasIntersection(names, socket.getEnabledProtocols(), OrderComparator.ASCENDING)) {

                names = this.cipherSuites;
                if (names == null || Util.hasIntersection(names, socket.getEnabledCipherSuites(), CipherSuite.COMPARATOR)) {

                    return true;
                }
            }
        }

        return false;
    }
    
    /**
     * Same shape as getCipherSuites: names go through TlsVersionParser.parse in order, and a null
     * array gives null.
     */
    public final List getTlsVersions()
    {
        List list = null;
        String[] versionNames = this.tlsVersions;
        if (versionNames != null)
        {
            ArrayList arrayList = new ArrayList(versionNames.length);

            for (String versionName : versionNames)
            {
                arrayList.add(TlsVersionParser.parse(versionName));
            }
            
            list = ListUtils.toList(arrayList);
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        boolean z;
        // Any two specs with tls false are equal whatever their arrays hold; TLS specs compare
        // suites and versions element by element in order, then the extensions flag.
        if (!(o instanceof ConnectionSpec)) {
            z = false;
        } else if (o == this) {
            z = true;
        } else {
            ConnectionSpec other = (ConnectionSpec) o;
            if (this.tls != other.tls) {
                z = false;
            } else if (!this.tls) {
                z = true;
            } else if (!Arrays.equals(this.cipherSuites, other.cipherSuites)) {
                z = false;
            } else if (!Arrays.equals(this.tlsVersions, other.tlsVersions)) {
                z = false;
            } else if (this.supportsTlsExtensions != other.supportsTlsExtensions) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        // Every non-TLS spec hashes to 17, in step with equals. Trace for a TLS spec with both
        // arrays null and extensions on: 0 + 527 = 527, then 527 * 31 + 0 = 16337, then 16337 * 31
        // + 0 = 506447; with extensions off the last term is 1, giving 506448.
        if (!this.tls) {
            i = 17;
        } else {
            i = (this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0) + 527;
            i = (this.tlsVersions != null ? Arrays.hashCode(this.tlsVersions) : 0) + (i * 31);
            i = i * 31 + (!this.supportsTlsExtensions ? 1 : 0);
        }
        return i;
    }

        @Override
        public String toString() {
            // Null lists print as "[all enabled]", so a spec with no restrictions shows that text
            // for both suites and versions.
            if (!this.tls) {
                return "ConnectionSpec()";
            } else {
                return "ConnectionSpec(cipherSuites=" + Objects.toString(this.getCipherSuites(), "[all enabled]")
                        + ", tlsVersions=" + Objects.toString(this.getTlsVersions(), "[all enabled]")
                        + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
            }
        }
}
