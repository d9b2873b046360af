/*
 * Builder that keeps an immutable default message and a working instance created from it with p().
 * copyOnWrite builds a fresh instance from the default and merges the current one into it. Merging
 * uses the schema that MessageSchemas returns for the message's class. build and clone call q() on
 * the instance when s() is true before handing it out.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzany;

public abstract class MessageBuilder2 implements Cloneable {
    public final com.google.android.gms.internal.firebase_auth_api.b defaultInstance;
    public com.google.android.gms.internal.firebase_auth_api.b instance;

    public MessageBuilder2(com.google.android.gms.internal.firebase_auth_api.b defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.s()) {
            ComposeErrors.raise("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.p();
    }

    public static void mergeInstances(com.google.android.gms.internal.firebase_auth_api.b message,
            com.google.android.gms.internal.firebase_auth_api.b other) {
        MessageSchemas schema = MessageSchemas.INSTANCE;
        schema.getClass();
        schema.schemaFor(message.getClass()).mergeFrom(message, other);
    }

    public final void mergeFrom2(com.google.android.gms.internal.firebase_auth_api.b other) {
        com.google.android.gms.internal.firebase_auth_api.b defaults = this.defaultInstance;
        // Null passes this type check, and a message equal to the default returns early without
        // copying.
        if (other != null && !defaults.getClass().isInstance(other)) {
            ComposeErrors.raise("mergeFrom(MessageLite) can only merge messages of the same type.");
            return;
        }
        if (defaults.equals(other)) {
            return;
        }
        if (!this.instance.s()) {
            copyOnWrite();
        }
        mergeInstances(this.instance, other);
    }

    @Override
    public final Object clone() {
        // h(5) on the default creates the new builder, which then shares this builder's instance
        // object.
        MessageBuilder2 copy = (MessageBuilder2) this.defaultInstance.h(5);
        com.google.android.gms.internal.firebase_auth_api.b current = this.instance;
        if (current.s()) {
            this.instance.q();
            current = this.instance;
        }
        copy.instance = current;
        return copy;
    }

    public final com.google.android.gms.internal.firebase_auth_api.b build() {
        com.google.android.gms.internal.firebase_auth_api.b result = this.instance;
        if (result.s()) {
            this.instance.q();
            result = this.instance;
        }
        result.getClass();
        // n(result, true) decides whether result is returned or a zzany wrapping it is thrown.
        if (com.google.android.gms.internal.firebase_auth_api.b.n(result, true)) {
            return result;
        }
        throw new zzany(result);
    }

    public final void ensureMutable() {
        if (!this.instance.s()) {
            copyOnWrite();
        }
    }

    public final void copyOnWrite() {
        com.google.android.gms.internal.firebase_auth_api.b fresh = this.defaultInstance.p();
        mergeInstances(fresh, this.instance);
        this.instance = fresh;
    }
}
