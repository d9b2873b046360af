/*
 * Supplies Kotlin built-in type data through invoke, with the result picked by the type byte. Type
 * 0 returns a list of four built-in classes looked up by KotlinPackageInfo names. Any other type
 * walks every PrimitiveType and builds three maps: primitive to array runtime type, primitive
 * runtime type to array runtime type, and the reverse. A null name or unresolved runtime type goes
 * to reportNullValue and aborts the build.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeMapsProvider implements Function0 {
    public final byte type;
    public final ModuleDescriptor moduleDescriptor;

    public PrimitiveTypeMapsProvider(ModuleDescriptor moduleDescriptor, byte type) {
        this.type = type;
        this.moduleDescriptor = moduleDescriptor;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        byte type = this.type;
        ModuleDescriptor moduleDescriptor = this.moduleDescriptor;
        switch (type) {
            case 0:
                return Arrays.asList(moduleDescriptor.getBuiltIns().getBuiltInClass(KotlinPackageInfo.NAME_1), moduleDescriptor.getBuiltIns().getBuiltInClass(KotlinPackageInfo.NAME_2), moduleDescriptor.getBuiltIns().getBuiltInClass(KotlinPackageInfo.NAME_3), moduleDescriptor.getBuiltIns().getBuiltInClass(KotlinPackageInfo.NAME_4));
            default:
                // Example: for a primitive whose type name resolves to runtime type P and whose
                // array name resolves to A, enumMap gets primitive to A, hashMap gets P to A, and
                // hashMap2 gets A to P, so each array type maps back to its element type.
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String asString = primitiveType.getTypeName().asString();
                    // throw null ends the method after reportNullValue; if that call returns, the
                    // throw raises NullPointerException, so no partly built maps are returned.
                    if (asString == null) {
                        ModuleDescriptor.reportNullValue(47);
                        throw null;
                    }
                    RuntimeType runtimeType = moduleDescriptor.resolveClassByName(asString).getRuntimeType();
                    if (runtimeType == null) {
                        ModuleDescriptor.reportNullValue(48);
                        throw null;
                    }
                    String asString2 = primitiveType.getArrayTypeName().asString();
                    if (asString2 == null) {
                        ModuleDescriptor.reportNullValue(47);
                        throw null;
                    }
                    RuntimeType runtimeType2 = moduleDescriptor.resolveClassByName(asString2).getRuntimeType();
                    if (runtimeType2 != null) {
                        ((AbstractMap) enumMap).put((Object) primitiveType, (Object) runtimeType2);
                        hashMap.put(runtimeType, runtimeType2);
                        hashMap2.put(runtimeType2, runtimeType);
                    } else {
                        ModuleDescriptor.reportNullValue(48);
                        throw null;
                    }
                }
                return new PrimitiveTypeMaps(enumMap, hashMap, hashMap2);
        }
    }
}
