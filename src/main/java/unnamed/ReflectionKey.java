/*
 * Function reference key built from a receiver, a declaring class, a name and a signature. The
 * constructor fixes arity at 2 and isVarArgs at false. equals and hashCode cover all these fields,
 * comparing the receiver null-safely. toString defers to Kotlin's Reflection.renderLambdaToString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public class ReflectionKey implements FunctionBase, Serializable {
    public final int arity;
    public final Class declaringClass;
    public final boolean isVarArgs;
    public final String name;
    public final Object receiver;
    public final String signature;

    @Override
    public final int getArity() {
        // Returns the constant 2, the same value the constructor stores in arity.
        return 2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReflectionKey)) return false;
        ReflectionKey f = (ReflectionKey) obj;
        return (this.isVarArgs == f.isVarArgs) && (this.arity == f.arity) && Intrinsics.areEqual(this.receiver, f.receiver) && declaringClass.equals(f.declaringClass) && this.name.equals(f.name) && signature.equals(f.signature);
    }

    public ReflectionKey(Object obj, Class cls, String str, String str2) {
        this.receiver = obj;
        this.declaringClass = cls;
        this.name = str;
        this.signature = str2;
        this.isVarArgs = false;
        this.arity = 2;
    }

    public final int hashCode() {
        Object obj = this.receiver;
        // A null receiver contributes 0 to the hash.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        int hashCode2 = (declaringClass.hashCode() + hashCode) * 31;
        int hashCode3 = TextUtil.mixHash(this.name, hashCode2, 31);
        // 1231 and 1237 are the Boolean hash values for true and false; the literal 2 adds one
        // fixed step before arity is mixed in.
        return ((((TextUtil.mixHash(signature, hashCode3, 31) + (this.isVarArgs ? 1231 : 1237)) * 31) + 2) * 31) + this.arity;
    }

    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
