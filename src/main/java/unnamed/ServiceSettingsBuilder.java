/*
 * Builds ServiceSettings messages with nine message-typed fields. Each field is held either as a
 * plain message field or, once its getter has run, inside an lx nested builder. One bitField bit
 * per field records presence: 0x1 for pages through 0x100 for loggingSettings. mergeFrom and
 * mergeFromInput set those bits, and buildPartial reads them to decide which fields to copy into
 * the new message. Creating a nested builder moves the current value into it and nulls the plain
 * field, and mergeFrom and buildPartial check the builder first. The many short overrides delegate
 * to inherited methods and return this so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public final class ServiceSettingsBuilder extends xg3
{
    /**
     * Presence bits, one per message field in declaration order: 0x1 pages, 0x2 ssSettings, 0x4
     * timeoutSettings, 0x8 retrySettings, 0x10 limitSettings, 0x20 authSettings, 0x40
     * quotaSettings, 0x80 routeSettings, 0x100 loggingSettings. buildPartial copies a field only
     * when its bit is set.
     */
    public int bitField;
    /**
     * Holds the pages value until getPagesBuilder runs, which nulls it and moves the value into
     * pagesBuilder. The same pairing holds for each of the eight other message and builder field
     * pairs below.
     */
    public Pages pages;
    public lx pagesBuilder;
    public SsSettings ssSettings;
    public lx ssSettingsBuilder;
    public TimeoutSettings timeoutSettings;
    public lx timeoutSettingsBuilder;
    public RetrySettings retrySettings;
    public lx retrySettingsBuilder;
    public LimitSettings limitSettings;
    public lx limitSettingsBuilder;
    public AuthSettings authSettings;
    public lx authSettingsBuilder;
    public QuotaSettings quotaSettings;
    public lx quotaSettingsBuilder;
    public RouteSettings routeSettings;
    public lx routeSettingsBuilder;
    public LoggingSettings loggingSettings;
    public lx loggingSettingsBuilder;
    
    /**
     * Takes a parent and, unlike the no-argument constructor, does not call initFieldBuilders, so
     * nested builders are created only when a getter or merge asks for one.
     */
    public ServiceSettingsBuilder(final a2 builderParent) {
        super(builderParent);
    }
    
    @Override
    public final hg3 y() {
        // Passes the message and builder classes to d on the shared table on every call, then
        // returns that same table.
        final zg3 table = ServiceSettingsProto.serviceSettingsFieldAccessorTable;
        table.d(ServiceSettings.class, ServiceSettingsBuilder.class);
        return table;
    }
    
    /**
     * Passes null as the parent, then runs initFieldBuilders, which may create all nine nested
     * builders before any field is set.
     */
    public ServiceSettingsBuilder() {
        super(null);
        this.initFieldBuilders();
    }
    
    public final lx getPagesBuilder() {
        if (this.pagesBuilder == null) {
            Pages message;
            if (this.pagesBuilder == null) {
                // Seeds the new builder with the current plain value, or with
                // Pages.DEFAULT_INSTANCE when nothing was set, so the builder never starts from
                // null.
                message = this.pages;
                if (message == null) {
                    message = Pages.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (Pages)this.pagesBuilder.l();
            }
            // The builder is given Q() and s from this builder, and later calls return this same
            // instance because pagesBuilder is now non-null.
            this.pagesBuilder = new lx(message, this.Q(), this.s);
            // Nulling the plain field matters because mergeFrom and buildPartial test pagesBuilder
            // for null to decide where the value lives, so once the builder exists a value left
            // here would not be read by them.
            this.pages = null;
        }
        return this.pagesBuilder;
    }
    
    /**
     * Same lazy move as getPagesBuilder, for ssSettings: it seeds from the plain field or
     * SsSettings.DEFAULT_INSTANCE, then nulls ssSettings.
     */
    public final lx getSsBuilder() {
        if (this.ssSettingsBuilder == null) {
            SsSettings message;
            if (this.ssSettingsBuilder == null) {
                message = this.ssSettings;
                if (message == null) {
                    message = SsSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (SsSettings)this.ssSettingsBuilder.l();
            }
            this.ssSettingsBuilder = new lx(message, this.Q(), this.s);
            this.ssSettings = null;
        }
        return this.ssSettingsBuilder;
    }
    
    /**
     * Same lazy move as getPagesBuilder, for timeoutSettings, falling back to
     * TimeoutSettings.DEFAULT_INSTANCE.
     */
    public final lx getTimeoutBuilder() {
        if (this.timeoutSettingsBuilder == null) {
            TimeoutSettings message;
            if (this.timeoutSettingsBuilder == null) {
                message = this.timeoutSettings;
                if (message == null) {
                    message = TimeoutSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (TimeoutSettings)this.timeoutSettingsBuilder.l();
            }
            this.timeoutSettingsBuilder = new lx(message, this.Q(), this.s);
            this.timeoutSettings = null;
        }
        return this.timeoutSettingsBuilder;
    }
    
    /**
     * Same lazy move as getPagesBuilder, for retrySettings, falling back to
     * RetrySettings.DEFAULT_INSTANCE.
     */
    public final lx getRetryBuilder() {
        if (this.retrySettingsBuilder == null) {
            RetrySettings message;
            if (this.retrySettingsBuilder == null) {
                message = this.retrySettings;
                if (message == null) {
                    message = RetrySettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (RetrySettings)this.retrySettingsBuilder.l();
            }
            this.retrySettingsBuilder = new lx(message, this.Q(), this.s);
            this.retrySettings = null;
        }
        return this.retrySettingsBuilder;
    }
    
    /**
     * Same lazy move as getPagesBuilder, for limitSettings, falling back to
     * LimitSettings.DEFAULT_INSTANCE.
     */
    public final lx getLimitBuilder() {
        if (this.limitSettingsBuilder == null) {
            LimitSettings message;
            if (this.limitSettingsBuilder == null) {
                message = this.limitSettings;
                if (message == null) {
                    message = LimitSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (LimitSettings)this.limitSettingsBuilder.l();
            }
            this.limitSettingsBuilder = new lx(message, this.Q(), this.s);
            this.limitSettings = null;
        }
        return this.limitSettingsBuilder;
    }
    
    /**
     * Creates and returns the nested builder for authSettings, bit
     * 0x20.
     */
    public final lx getAuthBuilder() {
        if (this.authSettingsBuilder == null) {
            AuthSettings message;
            if (this.authSettingsBuilder == null) {
                message = this.authSettings;
                if (message == null) {
                    message = AuthSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (AuthSettings)this.authSettingsBuilder.l();
            }
            this.authSettingsBuilder = new lx(message, this.Q(), this.s);
            this.authSettings = null;
        }
        return this.authSettingsBuilder;
    }
    
    /**
     * Creates and returns the nested builder for quotaSettings, bit
     * 0x40.
     */
    public final lx getQuotaBuilder() {
        if (this.quotaSettingsBuilder == null) {
            QuotaSettings message;
            if (this.quotaSettingsBuilder == null) {
                message = this.quotaSettings;
                if (message == null) {
                    message = QuotaSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (QuotaSettings)this.quotaSettingsBuilder.l();
            }
            this.quotaSettingsBuilder = new lx(message, this.Q(), this.s);
            this.quotaSettings = null;
        }
        return this.quotaSettingsBuilder;
    }
    
    /**
     * Creates and returns the nested builder for routeSettings, bit
     * 0x80.
     */
    public final lx getRouteBuilder() {
        if (this.routeSettingsBuilder == null) {
            RouteSettings message;
            if (this.routeSettingsBuilder == null) {
                message = this.routeSettings;
                if (message == null) {
                    message = RouteSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (RouteSettings)this.routeSettingsBuilder.l();
            }
            this.routeSettingsBuilder = new lx(message, this.Q(), this.s);
            this.routeSettings = null;
        }
        return this.routeSettingsBuilder;
    }
    
    /**
     * Same lazy move as getPagesBuilder, for loggingSettings, falling back to
     * LoggingSettings.DEFAULT_INSTANCE.
     */
    public final lx getLoggingBuilder() {
        if (this.loggingSettingsBuilder == null) {
            LoggingSettings message;
            if (this.loggingSettingsBuilder == null) {
                message = this.loggingSettings;
                if (message == null) {
                    message = LoggingSettings.DEFAULT_INSTANCE;
                }
            }
            else {
                message = (LoggingSettings)this.loggingSettingsBuilder.l();
            }
            this.loggingSettingsBuilder = new lx(message, this.Q(), this.s);
            this.loggingSettings = null;
        }
        return this.loggingSettingsBuilder;
    }
    
    // Creates all nested field builders up front when the message class asks for it.
    public final void initFieldBuilders() {
        // Each getter below nulls its plain field. Calling them up front therefore sends every
        // later mergeFrom and mergeFromInput through the nested builders. The no-argument
        // constructor calls this.
        if (ServiceSettings.access$000()) {
            this.getPagesBuilder();
            this.getSsBuilder();
            this.getTimeoutBuilder();
            this.getRetryBuilder();
            this.getLimitBuilder();
            this.getAuthBuilder();
            this.getQuotaBuilder();
            this.getRouteBuilder();
            this.getLoggingBuilder();
        }
    }
    
    /**
     * Merges each field set in other, in bit order. With no nested builder, an existing
     * non-default value whose bit is set is merged through the nested builder; otherwise other's
     * value replaces the plain field. With a nested builder, the value goes to its p. Unknown
     * fields are handled last.
     */
    public final void mergeFrom(final ServiceSettings other) {
        // Identity check against the shared default: merging it returns at once, without calling S
        // or E.
        if (other == ServiceSettings.DEFAULT_INSTANCE) {
            return;
        }
        // pages is tested by reading other.bitField directly, while the other eight fields use the
        // hasX methods of other.
        if ((other.bitField & 0x1) != 0x0) {
            final Pages value = other.getPages();
            if (this.pagesBuilder == null) {
                // All three conditions must hold to merge rather than replace. Example: bit 0x1
                // set and pages a non-default message means the value is merged into the nested
                // builder. A clear bit, or pages null or DEFAULT_INSTANCE, means pages is simply
                // set to value.
                if ((this.bitField & 0x1) != 0x0 && this.pages != null && this.pages != Pages.DEFAULT_INSTANCE) {
                    this.bitField |= 0x1;
                    // getPagesBuilder, called next, moves the existing pages into a new builder
                    // and nulls pages, so the merge acts on a builder seeded with the existing
                    // value.
                    this.E();
                    ((PagesBuilder)this.getPagesBuilder().j()).mergeFrom(value);
                }
                else {
                    this.pages = value;
                }
            }
            else {
                // Once a nested builder exists, the value goes to its p method instead of either
                // plain-field path.
                this.pagesBuilder.p(value);
            }
            // In the merge branch getPagesBuilder has just nulled pages, so this test matters for
            // the replace branch, where a non-null value sets bit 0x1 and calls E.
            if (this.pages != null) {
                this.bitField |= 0x1;
                this.E();
            }
        }
        // Each remaining block repeats the pages pattern with its own bit; only the builder cast
        // and the merge call differ per field.
        if (other.hasSsSettings()) {
            final SsSettings value = other.getSsSettings();
            if (this.ssSettingsBuilder == null) {
                if ((this.bitField & 0x2) != 0x0 && this.ssSettings != null && this.ssSettings != SsSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x2;
                    this.E();
                    ((SsSettingsBuilder)this.getSsBuilder().j()).mergeFrom(value);
                }
                else {
                    this.ssSettings = value;
                }
            }
            else {
                this.ssSettingsBuilder.p(value);
            }
            if (this.ssSettings != null) {
                this.bitField |= 0x2;
                this.E();
            }
        }
        if (other.hasTimeoutSettings()) {
            final TimeoutSettings value = other.getTimeoutSettings();
            if (this.timeoutSettingsBuilder == null) {
                if ((this.bitField & 0x4) != 0x0 && this.timeoutSettings != null && this.timeoutSettings != TimeoutSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x4;
                    this.E();
                    ((TimeoutSettingsBuilder)this.getTimeoutBuilder().j()).mergeFrom(value);
                }
                else {
                    this.timeoutSettings = value;
                }
            }
            else {
                this.timeoutSettingsBuilder.p(value);
            }
            if (this.timeoutSettings != null) {
                this.bitField |= 0x4;
                this.E();
            }
        }
        if (other.hasRetrySettings()) {
            final RetrySettings value = other.getRetrySettings();
            if (this.retrySettingsBuilder == null) {
                if ((this.bitField & 0x8) != 0x0 && this.retrySettings != null && this.retrySettings != RetrySettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x8;
                    this.E();
                    ((RetrySettingsBuilder)this.getRetryBuilder().j()).mergeFrom(value);
                }
                else {
                    this.retrySettings = value;
                }
            }
            else {
                this.retrySettingsBuilder.p(value);
            }
            if (this.retrySettings != null) {
                this.bitField |= 0x8;
                this.E();
            }
        }
        if (other.hasLimitSettings()) {
            final LimitSettings value = other.getLimitSettings();
            if (this.limitSettingsBuilder == null) {
                // Unlike the other fields, an existing limitSettings is merged by casting the
                // nested builder's j() result to StringBytesMessageBuilder and calling
                // mergeFromMessage.
                if ((this.bitField & 0x10) != 0x0 && this.limitSettings != null && this.limitSettings != LimitSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x10;
                    this.E();
                    ((StringBytesMessageBuilder)this.getLimitBuilder().j()).mergeFromMessage(value);
                }
                else {
                    this.limitSettings = value;
                }
            }
            else {
                this.limitSettingsBuilder.p(value);
            }
            if (this.limitSettings != null) {
                this.bitField |= 0x10;
                this.E();
            }
        }
        if (other.hasAuthSettings()) {
            final AuthSettings value = other.getAuthSettings();
            if (this.authSettingsBuilder == null) {
                if ((this.bitField & 0x20) != 0x0 && this.authSettings != null && this.authSettings != AuthSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x20;
                    this.E();
                    ((AuthSettingsBuilder)this.getAuthBuilder().j()).mergeFrom(value);
                }
                else {
                    this.authSettings = value;
                }
            }
            else {
                this.authSettingsBuilder.p(value);
            }
            if (this.authSettings != null) {
                this.bitField |= 0x20;
                this.E();
            }
        }
        if (other.hasQuotaSettings()) {
            final QuotaSettings value = other.getQuotaSettings();
            if (this.quotaSettingsBuilder == null) {
                if ((this.bitField & 0x40) != 0x0 && this.quotaSettings != null && this.quotaSettings != QuotaSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x40;
                    this.E();
                    ((QuotaSettingsBuilder)this.getQuotaBuilder().j()).mergeFrom(value);
                }
                else {
                    this.quotaSettings = value;
                }
            }
            else {
                this.quotaSettingsBuilder.p(value);
            }
            if (this.quotaSettings != null) {
                this.bitField |= 0x40;
                this.E();
            }
        }
        if (other.hasRouteSettings()) {
            final RouteSettings value = other.getRouteSettings();
            if (this.routeSettingsBuilder == null) {
                if ((this.bitField & 0x80) != 0x0 && this.routeSettings != null && this.routeSettings != RouteSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x80;
                    this.E();
                    ((RouteSettingsBuilder)this.getRouteBuilder().j()).mergeFrom(value);
                }
                else {
                    this.routeSettings = value;
                }
            }
            else {
                this.routeSettingsBuilder.p(value);
            }
            if (this.routeSettings != null) {
                this.bitField |= 0x80;
                this.E();
            }
        }
        if (other.hasLoggingSettings()) {
            final LoggingSettings value = other.getLoggingSettings();
            if (this.loggingSettingsBuilder == null) {
                if ((this.bitField & 0x100) != 0x0 && this.loggingSettings != null && this.loggingSettings != LoggingSettings.DEFAULT_INSTANCE) {
                    this.bitField |= 0x100;
                    this.E();
                    ((LoggingSettingsBuilder)this.getLoggingBuilder().j()).mergeFrom(value);
                }
                else {
                    this.loggingSettings = value;
                }
            }
            else {
                this.loggingSettingsBuilder.p(value);
            }
            if (this.loggingSettings != null) {
                this.bitField |= 0x100;
                this.E();
            }
        }
        // Runs even when no message field of other was set, so a message carrying only unknown
        // fields still reaches S.
        this.S(other.getUnknownFields());
        this.E();
    }
    
    @Override
    public final boolean isInitialized() {
        // Returns true whatever the bits hold, so this builder never reports itself incomplete.
        return true;
    }
    
    // Reads tagged fields until tag 0 or an unknown field that is not consumed.
    public final void mergeFromInput(final o11 codedInputStream, final s03 extensionRegistryLite) throws IOException {
        // getClass() is called for its side effect: a null registry throws NullPointerException
        // here, before any input is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        try {
            while (!done) {
                final int tag = codedInputStream.E();
                // Tags follow the protobuf wire format, (field number << 3) | wire type, and every
                // listed case is wire type 2, length-delimited. Example: 10 = (1 << 3) | 2 is
                // field 1, pages, and 74 = (9 << 3) | 2 is field 9, loggingSettings.
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    case 10:
                        // The nested builder is fetched before reading, so any plain pages value
                        // is moved into it first. The bit is set only after w returns, so a throw
                        // from w leaves bit 0x1 as it was.
                        codedInputStream.w(this.getPagesBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x1;
                        continue;
                    case 18:
                        codedInputStream.w(this.getSsBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x2;
                        continue;
                    case 26:
                        codedInputStream.w(this.getTimeoutBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x4;
                        continue;
                    case 34:
                        codedInputStream.w(this.getRetryBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x8;
                        continue;
                    case 42:
                        codedInputStream.w(this.getLimitBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x10;
                        continue;
                    // Field 6 goes through getAuthBuilder into authSettings and sets bit 0x20.
                    // Fields 7 and 8 likewise go to quotaSettings (0x40) and routeSettings (0x80).
                    case 50:
                        codedInputStream.w(this.getAuthBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x20;
                        continue;
                    case 58:
                        codedInputStream.w(this.getQuotaBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x40;
                        continue;
                    case 66:
                        codedInputStream.w(this.getRouteBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x80;
                        continue;
                    case 74:
                        codedInputStream.w(this.getLoggingBuilder().j(), extensionRegistryLite);
                        this.bitField |= 0x100;
                        continue;
                    // Any other tag goes to L, including a listed field number with a different
                    // wire type, such as 8 for field 1. A false result ends the loop and a true
                    // one keeps reading.
                    default:
                        if (!this.L(codedInputStream, extensionRegistryLite, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                }
            }
        }
        catch (n84 ex) {
            // The n84 is not rethrown as is; the exception returned by its h() is thrown instead.
            throw ex.h();
        }
        finally {
            // E runs on both normal and exceptional exit, so fields merged before a failure remain
            // in the builder and are still followed by E.
            this.E();
        }
    }
    
    @Override
    public final z1 h_2(final FullMessage message) {
        // A ServiceSettings argument takes the typed field-by-field mergeFrom; any other message
        // goes to the inherited h_2.
        if (message instanceof ServiceSettings) {
            this.mergeFrom((ServiceSettings)message);
            return this;
        }
        super.h_2(message);
        return this;
    }
    
    @Override
    public final FullMessage build() {
        final ServiceSettings buildPartial = this.buildPartial();
        // The check calls isInitialized on the built message, not on this builder. When it fails,
        // z1.q(buildPartial) supplies the exception that is thrown.
        if (!buildPartial.isInitialized()) {
            throw z1.q(buildPartial);
        }
        return buildPartial;
    }
    
    @Override
    public final ServiceSettings buildPartial() {
        // Each field whose bit is set is copied from its nested builder's e() when that builder
        // exists, else from the plain field, and the matching bits are ORed into result.bitField.
        // Example: bitField 0x21 copies pages and authSettings and ORs 0x21 in; the other seven
        // fields are not assigned here.
        final ServiceSettings result = new ServiceSettings(this);
        result.memoizedIsInitialized = -1;
        final int bits = this.bitField;
        int fromBits = 0;
        // With no bits set, every copy is skipped and result.bitField is not touched by this
        // method.
        if (bits != 0) {
            if ((bits & 0x1) != 0x0) {
                // A set bit with no builder and a null pages copies null into result.pages while
                // still marking bit 0x1.
                result.pages = ((this.pagesBuilder == null) ? this.pages : (Pages)this.pagesBuilder.e());
                fromBits |= 0x1;
            }
            if ((bits & 0x2) != 0x0) {
                result.ssSettings = ((this.ssSettingsBuilder == null) ? this.ssSettings : (SsSettings)this.ssSettingsBuilder.e());
                fromBits |= 0x2;
            }
            if ((bits & 0x4) != 0x0) {
                result.timeoutSettings = ((this.timeoutSettingsBuilder == null) ? this.timeoutSettings : (TimeoutSettings)this.timeoutSettingsBuilder.e());
                fromBits |= 0x4;
            }
            if ((bits & 0x8) != 0x0) {
                result.retrySettings = ((this.retrySettingsBuilder == null) ? this.retrySettings : (RetrySettings)this.retrySettingsBuilder.e());
                fromBits |= 0x8;
            }
            if ((bits & 0x10) != 0x0) {
                result.limitSettings = ((this.limitSettingsBuilder == null) ? this.limitSettings : (LimitSettings)this.limitSettingsBuilder.e());
                fromBits |= 0x10;
            }
            if ((bits & 0x20) != 0x0) {
                result.authSettings = ((this.authSettingsBuilder == null) ? this.authSettings : (AuthSettings)this.authSettingsBuilder.e());
                fromBits |= 0x20;
            }
            if ((bits & 0x40) != 0x0) {
                result.quotaSettings = ((this.quotaSettingsBuilder == null) ? this.quotaSettings : (QuotaSettings)this.quotaSettingsBuilder.e());
                fromBits |= 0x40;
            }
            if ((bits & 0x80) != 0x0) {
                result.routeSettings = ((this.routeSettingsBuilder == null) ? this.routeSettings : (RouteSettings)this.routeSettingsBuilder.e());
                fromBits |= 0x80;
            }
            if ((bits & 0x100) != 0x0) {
                result.loggingSettings = ((this.loggingSettingsBuilder == null) ? this.loggingSettings : (LoggingSettings)this.loggingSettingsBuilder.e());
                fromBits |= 0x100;
            }
            result.bitField |= fromBits;
        }
        // D is called after all fields are copied, whether or not any bit was set.
        this.D();
        return result;
    }
    
    @Override
    public final sf3 B(final f2a unknownFields) {
        // Passes the unknown fields to S and returns this; o does the same without returning
        // anything.
        this.S(unknownFields);
        return this;
    }
    
    @Override
    public final sf3 F_2(final v72 field, final Object value) {
        // Delegates to T with the field and value and returns this. M_2 and e do the same, while
        // H_2, b and u_2 delegate to O.
        this.T(field, value);
        return this;
    }
    
    @Override
    public final sf3 G_2(final f2a unknownFields) {
        // Unlike B and o, which pass unknown fields to S, this assigns them to t directly and then
        // calls E; k does the same.
        this.t = unknownFields;
        this.E();
        return this;
    }
    
    @Override
    public final tf3 H_2(final v72 field, final Object value) {
        this.O(field, value);
        return this;
    }
    
    @Override
    public final tf3 M_2(final v72 field, final Object value) {
        this.T(field, value);
        return this;
    }
    
    @Override
    public final bk5 b(final v72 field, final Object value) {
        this.O(field, value);
        return this;
    }
    
    @Override
    public final Object clone() {
        // Returns whatever P produces, cast to this builder type, so a different type from P
        // throws ClassCastException; v_2 does the same.
        return (ServiceSettingsBuilder)this.P();
    }
    
    @Override
    public final bk5 e(final v72 field, final Object value) {
        this.T(field, value);
        return this;
    }
    
    @Override
    public final z1 g_2(final o11 codedInputStream, final s03 extensionRegistryLite) throws IOException {
        // g_2, j and n all read from a coded stream through mergeFromInput; g_2 and n return this,
        // while j returns nothing.
        this.mergeFromInput(codedInputStream, extensionRegistryLite);
        return this;
    }
    
    @Override
    public final ServiceSettings getDefaultInstanceForType() {
        // Returns the shared ServiceSettings.DEFAULT_INSTANCE, the same object mergeFrom compares
        // against by identity to skip all work.
        return ServiceSettings.DEFAULT_INSTANCE;
    }
    
    @Override
    public final n72 getDescriptorForType() {
        // The descriptor comes from ServiceSettingsProto, the same class that supplies the
        // accessor table returned by y.
        return ServiceSettingsProto.serviceSettingsDescriptor;
    }
    
    @Override
    public final void j(final o11 codedInputStream, final s03 extensionRegistryLite) throws IOException {
        this.mergeFromInput(codedInputStream, extensionRegistryLite);
    }
    
    @Override
    public final bk5 k(final f2a unknownFields) {
        this.t = unknownFields;
        this.E();
        return this;
    }
    
    @Override
    public final bk5 m(final FullMessage message) {
        // Same dispatch as h_2: typed mergeFrom for ServiceSettings, and otherwise the inherited
        // h_2, which is called here rather than an inherited m.
        if (message instanceof ServiceSettings) {
            this.mergeFrom((ServiceSettings)message);
            return this;
        }
        super.h_2(message);
        return this;
    }
    
    @Override
    public final nk5 n(final o11 codedInputStream, final s03 extensionRegistryLite) throws IOException {
        this.mergeFromInput(codedInputStream, extensionRegistryLite);
        return this;
    }
    
    @Override
    public final void o(final f2a unknownFields) {
        // Passes unknown fields to S without returning the builder, unlike B.
        this.S(unknownFields);
    }
    
    @Override
    public final sf3 u_2(final v72 field, final Object value) {
        this.O(field, value);
        return this;
    }
    
    @Override
    public final sf3 v_2() {
        return (ServiceSettingsBuilder)this.P();
    }
}
