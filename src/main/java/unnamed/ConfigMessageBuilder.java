/*
 * Builds ConfigMessage values field by field, from setters, from another ConfigMessage through
 * mergeFromMessage, or from an input stream through mergeFromStream; c() then assembles the
 * result. Each of the fourteen fields has a presence bit in bitField0, and c() copies only the
 * fields whose bit is set. Each of the six message-valued fields is held in one of two places: as
 * a plain value in its default* field, or inside an lx made by the matching get*Builder method.
 * That method moves the plain value into the lx and nulls the default* field, so c() and
 * mergeFromMessage check the lx first and fall back to the plain field.
 */
package unnamed;

public final class ConfigMessageBuilder extends xg3 {
    /**
     * Holds the plugin config while configBuilder is null. getConfigBuilder moves the value into
     * the lx and sets this field to null, and nothing assigns it again while the lx exists, so at
     * most one of the two holds the value.
     */
    public PluginConfig defaultPluginConfig;
    public lx configBuilder;
    public String nameText;
    /**
     * Spec uses the same split between a plain value and its lx, and so do type, args, return type
     * and owner below.
     */
    public SpecMessage defaultSpec;
    public lx specBuilder;
    public String typeName;
    public String label;
    public String tag;
    public TypeMessage defaultType;
    public lx typeFieldBuilder;
    public ArgsMessage defaultArgs;
    public lx argsBuilder;
    public TypeMessage defaultReturn;
    public lx returnBuilder;
    /**
     * count and index are copied from a source message only when non-zero, and are read from the
     * stream under tags 80 and 88.
     */
    public int count;
    public int index;
    public TypeMessage defaultOwner;
    public lx ownerBuilder;
    public String prefix;
    public String suffix;
    /**
     * Presence bits are 0x1 plugin config, 0x2 nameText, 0x4 spec, 0x8 typeName, 0x10 label, 0x20
     * tag, 0x40 type, 0x80 args, 0x100 return type, 0x200 count, 0x400 index, 0x800 owner, 0x1000
     * prefix and 0x2000 suffix. A clear bit means the built message keeps its empty or zero value
     * for that field.
     */
    public int bitField0;

    public ConfigMessageBuilder() {
        super(null);
        // Strings start empty so that an unset string field here matches what c() writes into a
        // fresh message.
        nameText = "";
        typeName = "";
        label = "";
        tag = "";
        prefix = "";
        suffix = "";

        // When ConfigMessage.isAlwaysUseFieldBuilders() is true, all six lx holders are created at
        // once, so every default* field is nulled immediately and all later reads and merges go
        // through the holders.
        if (ConfigMessage.isAlwaysUseFieldBuilders()) {
            getConfigBuilder();
            getSpecBuilder();
            getTypeBuilder();
            getArgsBuilder();
            getReturnBuilder();
            getOwnerBuilder();
        }
    }

    /**
     * b, u_2 and H_2 forward to O, while e, F_2 and M_2 forward to T. All six return this so that
     * calls can be chained.
     */
    @Override
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    public ConfigMessageBuilder(a2 builderParent) {
        super(builderParent);
    }

    @Override
    public final bk5 m(FullMessage message) {
        // m and h_2 share this dispatch: a ConfigMessage is merged field by field through
        // mergeFromMessage, and any other message goes to super.h_2.
        if (message instanceof ConfigMessage) {
            mergeFromMessage((ConfigMessage) message);
            return this;
        } else {
            super.h_2(message);
            return this;
        }
    }

    /**
     * Creates the spec lx on first call. It is seeded with defaultSpec, or with
     * SpecMessage.DEFAULT_INSTANCE when nothing is held, and gets Q() and s from the superclass.
     * Nulling defaultSpec then makes the lx the only holder. For example, if defaultSpec holds a
     * value A, the first call wraps A and leaves defaultSpec null, and c() afterwards reads spec
     * through specBuilder.e(). Later calls return the same lx.
     */
    public final lx getSpecBuilder() {
        lx singleFieldBuilder = specBuilder;
        if (singleFieldBuilder == null) {
            SpecMessage message;
            if (singleFieldBuilder == null) {
                message = defaultSpec;
                if (message == null) {
                    message = SpecMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (SpecMessage) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            specBuilder = singleFieldBuilder;
            defaultSpec = null;
        }
        return specBuilder;
    }

    /**
     * Folds a source message into this builder. Strings are copied only when non-empty, count and
     * index only when non-zero, and message fields only when the source has them. Each copied
     * scalar overwrites the value here, so after two merges the later message's non-empty values
     * win.
     */
    public final void mergeFromMessage(ConfigMessage message) {
        // Merging the shared default instance returns at once, leaving bitField0 and every field
        // untouched.
        if (message == ConfigMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Plugin config presence is read straight from bit 0x1 of the source's bitField0 rather
        // than through a has method.
        if ((message.bitField0 & 0x1) != 0) {
            PluginConfig pluginConfig = message.getPluginConfig();
            lx single = configBuilder;
            if (single == null) {
                // There are three outcomes. If there is no lx, bit 0x1 is set and a non-default
                // value is held, the incoming value goes to PluginConfigBuilder.mergeFromMessage
                // through getConfigBuilder().j(). If there is no lx otherwise, the incoming value
                // replaces the held one. If an lx exists, the value is handed to its p.
                if ((bitField0 & 0x1) != 0 && defaultPluginConfig != null && defaultPluginConfig != PluginConfig.DEFAULT_INSTANCE) {
                    bitField0 |= 0x1;
                    E();
                    ((PluginConfigBuilder) getConfigBuilder().j()).mergeFromMessage(pluginConfig);
                } else {
                    defaultPluginConfig = pluginConfig;
                }
            } else {
                single.p(pluginConfig);
            }
            // Only the replacement path leaves defaultPluginConfig non-null, so this sets bit 0x1
            // for that path. The first path set the bit before getConfigBuilder nulled the field.
            if (defaultPluginConfig != null) {
                bitField0 |= 0x1;
                E();
            }
        }
        // An empty source name is skipped, so merging never clears a name already set here.
        if (!message.getName().isEmpty()) {
            nameText = message.nameText;
            bitField0 |= 0x2;
            E();
        }
        // Spec follows the same three-way merge as plugin config, under bit 0x4.
        if (message.hasSpec()) {
            SpecMessage spec = message.getSpec();
            lx single = specBuilder;
            if (single == null) {
                if ((bitField0 & 0x4) != 0 && defaultSpec != null && defaultSpec != SpecMessage.DEFAULT_INSTANCE) {
                    bitField0 |= 0x4;
                    E();
                    ((SpecMessageBuilder) getSpecBuilder().j()).mergeFromMessage(spec);
                } else {
                    defaultSpec = spec;
                }
            } else {
                single.p(spec);
            }
            if (defaultSpec != null) {
                bitField0 |= 0x4;
                E();
            }
        }
        // typeName, label and tag follow the same rule as the name: an empty source string is
        // skipped, so no merge can blank them.
        if (!message.getTypeName().isEmpty()) {
            typeName = message.typeName;
            bitField0 |= 0x8;
            E();
        }
        if (!message.getLabel().isEmpty()) {
            label = message.label;
            bitField0 |= 0x10;
            E();
        }
        if (!message.getTag().isEmpty()) {
            tag = message.tag;
            bitField0 |= 0x20;
            E();
        }
        // Type follows the same three-way merge, under bit 0x40.
        if (message.hasType()) {
            TypeMessage type = message.getType();
            lx single = typeFieldBuilder;
            if (single == null) {
                if ((bitField0 & 0x40) != 0 && defaultType != null && defaultType != TypeMessage.DEFAULT_INSTANCE) {
                    bitField0 |= 0x40;
                    E();
                    ((TypeMessageBuilder) getTypeBuilder().j()).mergeFromMessage(type);
                } else {
                    defaultType = type;
                }
            } else {
                single.p(type);
            }
            if (defaultType != null) {
                bitField0 |= 0x40;
                E();
            }
        }
        // Args follow the same three-way merge, under bit 0x80.
        if (message.hasArgs()) {
            ArgsMessage args = message.getArgs();
            lx single = argsBuilder;
            if (single == null) {
                if ((bitField0 & 0x80) != 0 && defaultArgs != null && defaultArgs != ArgsMessage.DEFAULT_INSTANCE) {
                    bitField0 |= 0x80;
                    E();
                    ((ArgsMessageBuilder) getArgsBuilder().j()).mergeFromMessage(args);
                } else {
                    defaultArgs = args;
                }
            } else {
                single.p(args);
            }
            if (defaultArgs != null) {
                bitField0 |= 0x80;
                E();
            }
        }
        // Return type follows the same three-way merge, under bit 0x100, and is written into the
        // lx that getReturnBuilder creates.
        if (message.hasReturnType()) {
            TypeMessage type = message.getReturnType();
            lx single = returnBuilder;
            if (single == null) {
                if ((bitField0 & 0x100) != 0 && defaultReturn != null && defaultReturn != TypeMessage.DEFAULT_INSTANCE) {
                    bitField0 |= 0x100;
                    E();
                    ((TypeMessageBuilder) getReturnBuilder().j()).mergeFromMessage(type);
                } else {
                    defaultReturn = type;
                }
            } else {
                single.p(type);
            }
            if (defaultReturn != null) {
                bitField0 |= 0x100;
                E();
            }
        }
        // Zero counts as absent, so a source whose count is 0 leaves this builder's count and bit
        // 0x200 as they are. Index behaves the same way under bit 0x400.
        if (message.count != 0) {
            count = message.count;
            bitField0 |= 0x200;
            E();
        }
        if (message.index != 0) {
            index = message.index;
            bitField0 |= 0x400;
            E();
        }
        // Owner follows the same three-way merge, under bit 0x800.
        if (message.hasOwner()) {
            TypeMessage owner = message.getOwner();
            lx single = ownerBuilder;
            if (single == null) {
                if ((bitField0 & 0x800) != 0 && defaultOwner != null && defaultOwner != TypeMessage.DEFAULT_INSTANCE) {
                    bitField0 |= 0x800;
                    E();
                    ((TypeMessageBuilder) getOwnerBuilder().j()).mergeFromMessage(owner);
                } else {
                    defaultOwner = owner;
                }
            } else {
                single.p(owner);
            }
            if (defaultOwner != null) {
                bitField0 |= 0x800;
                E();
            }
        }
        if (!message.getPrefix().isEmpty()) {
            prefix = message.prefix;
            bitField0 |= 0x1000;
            E();
        }
        if (!message.getSuffix().isEmpty()) {
            suffix = message.suffix;
            bitField0 |= 0x2000;
            E();
        }
        // Unknown fields are passed to S only after every known field has been merged.
        S(message.getUnknownFields());
        E();
    }

    @Override
    public final Object clone() {
        // clone and v_2 both return the result of P(), cast to this type.
        return (ConfigMessageBuilder) P();
    }

    /**
     * Same lazy creation as getSpecBuilder, here for the return type, seeded from defaultReturn or
     * TypeMessage.DEFAULT_INSTANCE.
     */
    public final lx getReturnBuilder() {
        lx singleFieldBuilder = returnBuilder;
        if (singleFieldBuilder == null) {
            TypeMessage message;
            if (singleFieldBuilder == null) {
                message = defaultReturn;
                if (message == null) {
                    message = TypeMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (TypeMessage) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            returnBuilder = singleFieldBuilder;
            defaultReturn = null;
        }
        return returnBuilder;
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final hg3 y() {
        // Each call passes both classes to the table's d before returning the shared
        // ConfigProto.fieldAccessTable.
        zg3 fieldAccessTable = ConfigProto.fieldAccessTable;
        fieldAccessTable.d(ConfigMessage.class, ConfigMessageBuilder.class);
        return fieldAccessTable;
    }

    /**
     * Same lazy creation as getSpecBuilder, here for the type field.
     */
    public final lx getTypeBuilder() {
        lx singleFieldBuilder = typeFieldBuilder;
        if (singleFieldBuilder == null) {
            TypeMessage message;
            if (singleFieldBuilder == null) {
                message = defaultType;
                if (message == null) {
                    message = TypeMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (TypeMessage) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            typeFieldBuilder = singleFieldBuilder;
            defaultType = null;
        }
        return typeFieldBuilder;
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final void o(f2a unknownFieldSet) {
        S(unknownFieldSet);
    }

    @Override
    public final sf3 B(f2a unknownFieldSet) {
        S(unknownFieldSet);
        return this;
    }

    @Override
    public final FullMessage build() {
        // The message is returned only when its own isInitialized() holds. Otherwise the result of
        // z1.q(result) is thrown.
        ConfigMessage result = c();
        if (result.isInitialized()) {
            return result;
        }
        throw z1.q(result);
    }

    @Override
    public final sf3 G_2(f2a unknownFieldSet) {
        t = unknownFieldSet;
        this.E();
        return this;
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final sf3 v_2() {
        return (ConfigMessageBuilder) P();
    }

    /**
     * Both default-instance methods return the same ConfigMessage.DEFAULT_INSTANCE.
     */
    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final ConfigMessage c() {
        int messageBits = 0;
        // Every string and int starts empty or zero and memoizedSize starts at -1. Then each field
        // whose bit is set is copied: message fields come from their lx's e() when the lx exists,
        // and from the default* field when it does not.
        ConfigMessage configMessage = new ConfigMessage(this);
        configMessage.nameText = "";
        configMessage.typeName = "";
        configMessage.label = "";
        configMessage.tag = "";
        configMessage.count = 0;
        configMessage.index = 0;
        configMessage.prefix = "";
        configMessage.suffix = "";
        configMessage.memoizedSize = -1;
        // The message's own bitField0 numbers only the six message fields, packed into consecutive
        // bits: plugin config 0x1, spec 0x2, type 0x4, args 0x8, return type 0x10 and owner 0x20.
        // For example, builder bits 0x1|0x4|0x100 = 0x105 give messageBits = 0x1|0x2|0x10 = 0x13. String
        // and int fields get no bit in the message.
        int bits = bitField0;
        if (bits != 0) {
            if ((bits & 0x1) != 0) {
                lx singleFieldBuilder = configBuilder;
                configMessage.pluginConfig = singleFieldBuilder == null ? defaultPluginConfig : (PluginConfig) singleFieldBuilder.e();
                messageBits = 0x1;
            }
            if ((bits & 0x2) != 0) {
                configMessage.nameText = nameText;
            }
            if ((bits & 0x4) != 0) {
                lx singleFieldBuilder2 = specBuilder;
                configMessage.spec = singleFieldBuilder2 == null ? defaultSpec : (SpecMessage) singleFieldBuilder2.e();
                messageBits |= 0x2;
            }
            if ((bits & 0x8) != 0) {
                configMessage.typeName = typeName;
            }
            if ((bits & 0x10) != 0) {
                configMessage.label = label;
            }
            if ((bits & 0x20) != 0) {
                configMessage.tag = tag;
            }
            if ((bits & 0x40) != 0) {
                lx singleFieldBuilder3 = typeFieldBuilder;
                configMessage.type = singleFieldBuilder3 == null ? defaultType : (TypeMessage) singleFieldBuilder3.e();
                messageBits |= 0x4;
            }
            if ((bits & 0x80) != 0) {
                lx singleFieldBuilder4 = argsBuilder;
                configMessage.args = singleFieldBuilder4 == null ? defaultArgs : (ArgsMessage) singleFieldBuilder4.e();
                messageBits |= 0x8;
            }
            if ((bits & 0x100) != 0) {
                lx singleFieldBuilder5 = returnBuilder;
                configMessage.returnType = singleFieldBuilder5 == null ? defaultReturn : (TypeMessage) singleFieldBuilder5.e();
                messageBits |= 0x10;
            }
            if ((bits & 0x200) != 0) {
                configMessage.count = count;
            }
            if ((bits & 0x400) != 0) {
                configMessage.index = index;
            }
            if ((bits & 0x800) != 0) {
                lx singleFieldBuilder6 = ownerBuilder;
                configMessage.owner = singleFieldBuilder6 == null ? defaultOwner : (TypeMessage) singleFieldBuilder6.e();
                messageBits |= 0x20;
            }
            if ((bits & 0x1000) != 0) {
                configMessage.prefix = prefix;
            }
            if ((bits & 0x2000) != 0) {
                configMessage.suffix = suffix;
            }
            configMessage.bitField0 |= messageBits;
        }
        // D() runs after the copying whether or not any bit was set, including when bitField0 is
        // 0.
        D();
        return configMessage;
    }

    @Override
    public final z1 h_2(FullMessage message) {
        if (message instanceof ConfigMessage) {
            mergeFromMessage((ConfigMessage) message);
            return this;
        } else {
            super.h_2(message);
            return this;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final tf3 H_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final tf3 M_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final bk5 k(f2a unknownFieldSet) {
        t = unknownFieldSet;
        this.E();
        return this;
    }

    /**
     * Reads fields until tag 0 comes up or until L declines a tag, setting each field's presence
     * bit as it is read. Each case value is a protocol-buffers tag, the field number shifted left
     * three bits plus the wire type. For example, 10 = (1 << 3) | 2 is field 1, length-delimited,
     * and 80 = (10 << 3) | 0 is field 10, a varint. The cases run from field 1 to field 14 in the
     * same order as bits 0x1 to 0x2000.
     */
    public final void mergeFromStream(o11 codedInputStream, s03 extensionRegistryLite) {
        try {
            // A null registry is rejected before anything is read, so no field changes.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Never runs; it only lets the compiler accept the catch of n84 below.
                        if (false) {
                            throw (n84) null;
                        }
                        int tag = codedInputStream.E();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Message fields pass their lx's j() to w, so reading one always
                                // creates that field's lx and nulls its default* field.
                                codedInputStream.w(getConfigBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x1;
                                break;
                            case 18:
                                nameText = codedInputStream.D();
                                bitField0 |= 0x2;
                                break;
                            case 26:
                                codedInputStream.w(getSpecBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x4;
                                break;
                            case 34:
                                typeName = codedInputStream.D();
                                bitField0 |= 0x8;
                                break;
                            case 42:
                                label = codedInputStream.D();
                                bitField0 |= 0x10;
                                break;
                            case 50:
                                this.tag = codedInputStream.D();
                                bitField0 |= 0x20;
                                break;
                            case 58:
                                codedInputStream.w(getTypeBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x40;
                                break;
                            case 66:
                                codedInputStream.w(getArgsBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x80;
                                break;
                            case 74:
                                codedInputStream.w(getReturnBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x100;
                                break;
                            case 80:
                                count = codedInputStream.t();
                                bitField0 |= 0x200;
                                break;
                            case 88:
                                index = codedInputStream.t();
                                bitField0 |= 0x400;
                                break;
                            case 98:
                                codedInputStream.w(getOwnerBuilder().j(), extensionRegistryLite);
                                bitField0 |= 0x800;
                                break;
                            case 106:
                                prefix = codedInputStream.D();
                                bitField0 |= 0x1000;
                                break;
                            case 114:
                                suffix = codedInputStream.D();
                                bitField0 |= 0x2000;
                                break;
                            // Tags outside the fourteen known ones go to L, and a false result
                            // ends the loop just as tag 0 does.
                            default:
                                if (!L(codedInputStream, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (n84 e) {
                        throw e.h();
                    }
                } catch (Throwable e) {
                    // On any throwable E() still runs before it propagates. Fields read before the
                    // failure keep their new values and bits, since nothing reverts them.
                    E();
                    throw e;
                }
            }
            E();
        } catch (Throwable e) {
            // Passing the throwable through sneakyThrow lets checked exceptions leave this method
            // without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same lazy creation as getSpecBuilder, here for the owner field.
     */
    public final lx getOwnerBuilder() {
        lx singleFieldBuilder = ownerBuilder;
        if (singleFieldBuilder == null) {
            TypeMessage message;
            if (singleFieldBuilder == null) {
                message = defaultOwner;
                if (message == null) {
                    message = TypeMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (TypeMessage) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            ownerBuilder = singleFieldBuilder;
            defaultOwner = null;
        }
        return ownerBuilder;
    }

    @Override
    public final z1 g_2(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Same lazy creation as getSpecBuilder, here for args, seeded from defaultArgs or
     * ArgsMessage.DEFAULT_INSTANCE.
     */
    public final lx getArgsBuilder() {
        lx singleFieldBuilder = argsBuilder;
        if (singleFieldBuilder == null) {
            ArgsMessage message;
            if (singleFieldBuilder == null) {
                message = defaultArgs;
                if (message == null) {
                    message = ArgsMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (ArgsMessage) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            argsBuilder = singleFieldBuilder;
            defaultArgs = null;
        }
        return argsBuilder;
    }

    /**
     * Same lazy creation as getSpecBuilder, here for the plugin config. mergeFromMessage and
     * mergeFromStream call it when they need a holder.
     */
    public final lx getConfigBuilder() {
        lx singleFieldBuilder = configBuilder;
        if (singleFieldBuilder == null) {
            PluginConfig message;
            if (singleFieldBuilder == null) {
                message = defaultPluginConfig;
                if (message == null) {
                    message = PluginConfig.DEFAULT_INSTANCE;
                }
            } else {
                message = (PluginConfig) singleFieldBuilder.l();
            }
            singleFieldBuilder = new lx(message, Q(), s);
            configBuilder = singleFieldBuilder;
            defaultPluginConfig = null;
        }
        return configBuilder;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ConfigProto.descriptor;
    }

    @Override
    public final nk5 n(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final void j(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
