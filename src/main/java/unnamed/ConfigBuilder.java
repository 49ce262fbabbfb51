/*
 * Collects field values for a Config message and turns them into an immutable Config. Values come
 * in through the setters inherited from the base class, through mergeFrom from another Config, or
 * through mergeFromStream from a protobuf wire stream. c() then copies every field whose bit is
 * set into a new Config, and build() adds the initialization check on top. All paths share one
 * int, bitField: for scalars and sub-messages a bit records that the value was set, and for the
 * five repeated fields a bit records that the list is a private ArrayList the builder may change
 * in place. Each sub-message and repeated field lives either in a plain field or in a lazily
 * created nested builder, which takes over the value and nulls the plain field, so every path
 * checks the nested builder first.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends AbstractMessageBuilder
{
	/**
	 * Bit layout: 1 name, 2 title, 4 header, 8 items owned, 16 entries owned, 32 footer, 64
	 * settings, 128 priority, 256 count, 512 label, 1024 comment, 2048 owner, 4096 options owned,
	 * 8192 timestamp, 16384 prefix, 32768 suffix, 65536 policy, 131072 rules owned, 262144 tags
	 * owned. For a list, an "owned" bit means the builder may add to it directly. A clear bit
	 * means it must be copied first.
	 */
	public int bitField;
	public String name;
	public String title;
	public Header header;
	public FieldBuilder headerBuilder;
	/**
	 * Holds either a shared, possibly immutable list (bit 8 clear) or the builder's own ArrayList
	 * (bit 8 set). It is null while itemsBuilder is in use.
	 */
	public List items;
	/**
	 * Once created, this holds the items and the items field stays null, so every reader checks
	 * this first.
	 */
	public RepeatedFieldBuilder itemsBuilder;
	public List entries;
	public RepeatedFieldBuilder entriesBuilder;
	public Footer footer;
	public FieldBuilder footerBuilder;
	public SettingsMessage settings;
	public FieldBuilder settingsBuilder;
	public int priority;
	public int count;
	public String label;
	public String comment;
	public String owner;
	public List options;
	public RepeatedFieldBuilder optionsBuilder;
	public long timestamp;
	public String prefix;
	public String suffix;
	public Policy policy;
	public FieldBuilder policyBuilder;
	public List rules;
	public RepeatedFieldBuilder rulesBuilder;
	public List tags;
	public RepeatedFieldBuilder tagsBuilder;
	
	public ConfigBuilder()
	{
		super(null);
		this.name = "";
		this.title = "";
		// One shared empty list serves all five repeated fields. The matching owned bits are
		// clear, so the first add copies it into a fresh ArrayList instead of writing to the
		// shared list.
		List emptyList = Collections.EMPTY_LIST;
		this.items = emptyList;
		this.entries = emptyList;
		this.label = "";
		this.comment = "";
		this.owner = "";
		this.options = emptyList;
		this.prefix = "";
		this.suffix = "";
		this.rules = emptyList;
		this.tags = emptyList;
		// Creates the nested builders eagerly only when Config.alwaysUseFieldBuilders is set.
		// Otherwise they appear on first use.
		initFieldBuilders();
	}
	
	public ConfigBuilder( BuilderParent parent )
	{
		super( parent );
		// The same empty strings and shared empty list as a builder without a parent.
		this.name = this.title = this.label = this.comment = this.owner = this.prefix = this.suffix = "";
		this.items = this.entries = this.options = this.rules = this.tags = Collections.EMPTY_LIST;
	}
	
	@Override
	public final Builder B( final UnknownFieldSet unknownFields )
	{
		mergeUnknownFields( unknownFields );
		return this;
	}
	
	@Override
	public final Builder F_2( final FieldDescriptor field, final Object value )
	{
		setField( field, value );
		return this;
	}
	
	/**
	 * Replaces the unknown fields wholesale, whereas B merges them into the existing set.
	 */
	@Override
	public final Builder G_2( UnknownFieldSet unknownFields )
	{
		this.unknownFields = unknownFields;
		onChanged();
		return this;
	}
	
	/**
	 * Appends value to a repeated field through the base class and returns this builder for
	 * chaining.
	 */
	@Override
	public final BuilderVariant H_2( FieldDescriptor field, Object value )
	{
		addRepeatedField( field, value );
		return this;
	}
	
	@Override
	public final BuilderVariant M_2( FieldDescriptor field, Object value )
	{
		setField( field, value );
		return this;
	}
	
	/**
	 * Builds the Config without the isInitialized check that build() adds. Fields start from their
	 * defaults and are overwritten only where a presence bit is set.
	 */
	@Override
	public final Config c()
	{
		int toBits = 0;
		Config result = new Config( this );
		result.name = "";
		result.title = "";
		result.priority = 0;
		result.count = 0;
		result.label = "";
		result.comment = "";
		result.owner = "";
		result.timestamp = 0L;
		result.prefix = "";
		result.suffix = "";
		// Per the protobuf convention, -1 marks the initialization state of the result as not yet
		// computed.
		result.memoizedIsInitialized = -1;
		RepeatedFieldBuilder repeatedFieldBuilder = this.itemsBuilder;
		if( repeatedFieldBuilder == null )
		{
			// When the builder owns the list, it wraps the list in an unmodifiable view and clears
			// the bit. For example, bitField 8 becomes 8 & -9 = 0. A later add then copies into a
			// new ArrayList, so the Config just built never sees that change.
			if( ( this.bitField & 8 ) != 0 )
			{
				this.items = Collections.unmodifiableList( this.items );
				this.bitField &= -9;
			}
			result.items = this.items;
		}
		else
		{
			// With a nested builder present, the list comes from the builder's own build().
			result.items = repeatedFieldBuilder.build();
		}
		repeatedFieldBuilder = this.entriesBuilder;
		if( repeatedFieldBuilder == null )
		{
			if( ( this.bitField & 16 ) != 0 )
			{
				this.entries = Collections.unmodifiableList( this.entries );
				this.bitField &= -17;
			}
			result.entries = this.entries;
		}
		else
		{
			result.entries = repeatedFieldBuilder.build();
		}
		repeatedFieldBuilder = this.optionsBuilder;
		if( repeatedFieldBuilder == null )
		{
			if( ( this.bitField & 4096 ) != 0 )
			{
				this.options = Collections.unmodifiableList( this.options );
				this.bitField &= -4097;
			}
			result.options = this.options;
		}
		else
		{
			result.options = repeatedFieldBuilder.build();
		}
		repeatedFieldBuilder = this.rulesBuilder;
		if( repeatedFieldBuilder == null )
		{
			if( ( this.bitField & 131072 ) != 0 )
			{
				this.rules = Collections.unmodifiableList( this.rules );
				this.bitField &= -131073;
			}
			result.rules = this.rules;
		}
		else
		{
			result.rules = repeatedFieldBuilder.build();
		}
		repeatedFieldBuilder = this.tagsBuilder;
		if( repeatedFieldBuilder == null )
		{
			if( ( this.bitField & 262144 ) != 0 )
			{
				this.tags = Collections.unmodifiableList( this.tags );
				this.bitField &= -262145;
			}
			result.tags = this.tags;
		}
		else
		{
			result.tags = repeatedFieldBuilder.build();
		}
		// Scalars and sub-messages are copied only when their bit is set. A bitField of 0 skips
		// the whole block, and the result keeps the defaults assigned above.
		int bits = this.bitField;
		if( bits != 0 )
		{
			if( ( bits & 1 ) != 0 )
			{
				result.name = this.name;
			}
			if( ( bits & 2 ) != 0 )
			{
				result.title = this.title;
			}
			if( ( bits & 4 ) != 0 )
			{
				FieldBuilder fieldBuilder = this.headerBuilder;
				result.header = ( fieldBuilder == null ? this.header : ( Header ) fieldBuilder.build() );
				// The result uses its own compact presence bits: header 1, footer 2, settings 4,
				// policy 8. For example, builder bits 4 | 64 = 68 give toBits 1 | 4 = 5.
				toBits |= 1;
			}
			if( ( bits & 32 ) != 0 )
			{
				FieldBuilder fieldBuilder = this.footerBuilder;
				result.footer = ( fieldBuilder == null ? this.footer : ( Footer ) fieldBuilder.build() );
				toBits |= 2;
			}
			if( ( bits & 64 ) != 0 )
			{
				FieldBuilder fieldBuilder = this.settingsBuilder;
				result.settings = ( fieldBuilder == null ? this.settings : ( SettingsMessage ) fieldBuilder.build() );
				toBits |= 4;
			}
			if( ( bits & 128 ) != 0 )
			{
				result.priority = this.priority;
			}
			if( ( bits & 256 ) != 0 )
			{
				result.count = this.count;
			}
			if( ( bits & 512 ) != 0 )
			{
				result.label = this.label;
			}
			if( ( bits & 1024 ) != 0 )
			{
				result.comment = this.comment;
			}
			if( ( bits & 2048 ) != 0 )
			{
				result.owner = this.owner;
			}
			if( ( bits & 8192 ) != 0 )
			{
				result.timestamp = this.timestamp;
			}
			if( ( bits & 16384 ) != 0 )
			{
				result.prefix = this.prefix;
			}
			if( ( bits & 32768 ) != 0 )
			{
				result.suffix = this.suffix;
			}
			if( ( bits & 65536 ) != 0 )
			{
				FieldBuilder fieldBuilder = this.policyBuilder;
				result.policy = ( fieldBuilder == null ? this.policy : ( Policy ) fieldBuilder.build() );
				toBits |= 8;
			}
			result.bitField |= toBits;
		}
		// Signals the base class that a message has been built from this builder.
		onBuilt();
		return result;
	}
	
	/**
	 * On first call, hands the current list to a new RepeatedFieldBuilder, passing bit 4096 as
	 * whether the list is already the builder's own. It then nulls options so that later reads and
	 * writes go through the nested builder.
	 */
	public final RepeatedFieldBuilder getOptionsBuilderList()
	{
		if( this.optionsBuilder == null )
		{
			this.optionsBuilder = new RepeatedFieldBuilder( this.options, ( this.bitField & 4096 ) != 0, getBuilderParent(), isClean );
			this.options = null;
		}
		return this.optionsBuilder;
	}
	
	public final RepeatedFieldBuilder getTagsBuilderList()
	{
		if( this.tagsBuilder == null )
		{
			this.tagsBuilder = new RepeatedFieldBuilder( this.tags, ( this.bitField & 262144 ) != 0, getBuilderParent(), isClean );
			this.tags = null;
		}
		return this.tagsBuilder;
	}
	
	/**
	 * On first call, seeds a FieldBuilder with the current settings, or with
	 * Settings.DEFAULT_INSTANCE when none is set. It then nulls the plain field, so the nested
	 * builder becomes the only holder of the value.
	 */
	public final FieldBuilder getSettingsBuilder()
	{
		if( this.settingsBuilder == null )
		{
			Object defaultInstance;
			if( this.settingsBuilder == null )
			{
				SettingsMessage message = this.settings;
				if( message == null )
				{
					message = SettingsMessage.DEFAULT_INSTANCE;
				}
				defaultInstance = message;
			}
			else
			{
				defaultInstance = this.settingsBuilder.getMessage();
			}
			BuilderParent2 parent = getBuilderParent();
			boolean clean = isClean;
			this.settingsBuilder = new FieldBuilder( defaultInstance, parent, clean );
			this.settings = null;
		}
		return this.settingsBuilder;
	}
	
	public final FieldBuilder getPolicyBuilder()
	{
		if( this.policyBuilder == null )
		{
			MessageLite defaultInstance;
			if( this.policyBuilder == null )
			{
				Policy message = this.policy;
				if( message == null )
				{
					message = Policy.DEFAULT_INSTANCE;
				}
				defaultInstance = message;
			}
			else
			{
				defaultInstance = this.policyBuilder.getMessage();
			}
			BuilderParent2 parent = getBuilderParent();
			boolean clean = isClean;
			this.policyBuilder = new FieldBuilder( defaultInstance, parent, clean );
			this.policy = null;
		}
		return this.policyBuilder;
	}
	
	/**
	 * Same hand-over as for options, with bit 8 telling the builder whether the items list is
	 * already its own.
	 */
	public final RepeatedFieldBuilder getItemsBuilderList()
	{
		if( this.itemsBuilder == null )
		{
			this.itemsBuilder = new RepeatedFieldBuilder( this.items, ( this.bitField & 8 ) != 0, getBuilderParent(), isClean );
			this.items = null;
		}
		return this.itemsBuilder;
	}
	
	public final RepeatedFieldBuilder getRulesBuilderList()
	{
		if( this.rulesBuilder == null )
		{
			this.rulesBuilder = new RepeatedFieldBuilder( this.rules, ( this.bitField & 131072 ) != 0, getBuilderParent(), isClean );
			this.rules = null;
		}
		return this.rulesBuilder;
	}
	
	@Override
	public final MessageLiteBuilder b( final FieldDescriptor field, final Object value )
	{
		addRepeatedField( field, value );
		return this;
	}
	
	public final FieldBuilder getHeaderBuilder()
	{
		if( this.headerBuilder == null )
		{
			MessageLite defaultInstance;
			if( this.headerBuilder == null )
			{
				Header message = this.header;
				if( message == null )
				{
					message = Header.DEFAULT_INSTANCE;
				}
				defaultInstance = message;
			}
			else
			{
				defaultInstance = this.headerBuilder.getMessage();
			}
			BuilderParent2 parent = getBuilderParent();
			boolean clean = isClean;
			this.headerBuilder = new FieldBuilder( defaultInstance, parent, clean );
			this.header = null;
		}
		return this.headerBuilder;
	}
	
	/**
	 * Calls c() and throws the uninitialized-message exception if the result reports missing
	 * required data. Otherwise it returns the same Config.
	 */
	@Override
	public final ProtoMessage build()
	{
		Config result = c();
		if( !result.isInitialized() )
		{
			throw AbstractBuilder.newUninitializedException( result );
		}
		return result;
	}
	
	public final FieldBuilder getFooterBuilder()
	{
		if( this.footerBuilder == null )
		{
			MessageLite defaultInstance;
			if( this.footerBuilder == null )
			{
				Footer message = this.footer;
				if( message == null )
				{
					message = Footer.DEFAULT_INSTANCE;
				}
				defaultInstance = message;
			}
			else
			{
				defaultInstance = this.footerBuilder.getMessage();
			}
			BuilderParent2 parent = getBuilderParent();
			boolean clean = isClean;
			this.footerBuilder = new FieldBuilder( defaultInstance, parent, clean );
			this.footer = null;
		}
		return this.footerBuilder;
	}
	
	@Override
	public final Object clone()
	{
		// The copy comes from the base class copyBuilder, cast to this builder type.
		return ( ConfigBuilder ) copyBuilder();
	}
	
	public final RepeatedFieldBuilder getEntriesBuilderList()
	{
		if( this.entriesBuilder == null )
		{
			this.entriesBuilder = new RepeatedFieldBuilder( this.entries, ( this.bitField & 16 ) != 0, getBuilderParent(), isClean );
			this.entries = null;
		}
		return this.entriesBuilder;
	}
	
	@Override
	public final MessageLiteBuilder e( final FieldDescriptor field, final Object value )
	{
		setField( field, value );
		return this;
	}
	
	/**
	 * Runs each lazy getter once when the global flag is set, so all nested builders exist from
	 * construction on.
	 */
	public final void initFieldBuilders()
	{
		if( Config.alwaysUseFieldBuilders )
		{
			getHeaderBuilder();
			getItemsBuilderList();
			getEntriesBuilderList();
			getFooterBuilder();
			getSettingsBuilder();
			getOptionsBuilderList();
			getPolicyBuilder();
			getRulesBuilderList();
			getTagsBuilderList();
		}
	}
	
	/**
	 * Merges other into this builder. Scalars are copied only when other holds a non-default value
	 * (a non-empty string or a non-zero number), so merging never resets a set field to its
	 * default. Repeated fields are appended, and sub-messages are merged or replaced.
	 */
	public final void mergeFrom( final Config other )
	{
		// Merging the shared default instance would change nothing, so the method returns before
		// setting any bits or calling onChanged.
		if( other == Config.DEFAULT_INSTANCE )
		{
			return;
		}
		if( !other.getName().isEmpty() )
		{
			// Setting bit 1 makes c() copy this value into the next result.
			this.name = other.name;
			this.bitField |= 1;
			onChanged();
		}
		if( !other.getTitle().isEmpty() )
		{
			this.title = other.title;
			this.bitField |= 2;
			onChanged();
		}
		// In a built Config the header's presence is bit 1 of its own bitField, not bit 4 as in
		// the builder.
		if( ( other.bitField & 1 ) != 0 )
		{
			Header otherHeader = other.getHeader();
			FieldBuilder fieldBuilder = this.headerBuilder;
			if( fieldBuilder == null )
			{
				int bits = this.bitField;
				// When a non-default header is already set, the two headers are merged field by
				// field through a nested builder. An unset or default header is simply replaced by
				// other's.
				if( ( bits & 4 ) != 0 )
				{
					Header message = this.header;
					if( message != null && message != Header.DEFAULT_INSTANCE )
					{
						this.bitField = bits | 4;
						onChanged();
						( ( HeaderBuilder ) getHeaderBuilder().getBuilder() ).mergeFrom( otherHeader );
					}
					else
					{
						this.header = otherHeader;
					}
				}
				else
				{
					this.header = otherHeader;
				}
			}
			else
			{
				// With a nested builder present, otherHeader is merged into its message.
				fieldBuilder.mergeFrom( otherHeader );
			}
			// Marks the header present and notifies listeners only when the plain field ended up
			// holding a message.
			if( this.header != null )
			{
				this.bitField |= 4;
				onChanged();
			}
		}
		RepeatedFieldBuilder repeatedFieldBuilder = this.itemsBuilder;
		RepeatedFieldBuilder fieldBuilder = null;
		List list;
		if( repeatedFieldBuilder == null )
		{
			// An empty own list simply adopts other's list and clears bit 8, so nothing is copied
			// until the next change. Otherwise the list is copied once into an ArrayList and
			// other's items are appended. For example, 2 shared items plus 3 from other give a new
			// owned list of 5 with bit 8 set.
			if( !other.items.isEmpty() )
			{
				if( this.items.isEmpty() )
				{
					this.items = other.items;
					this.bitField &= -9;
				}
				else
				{
					if( ( this.bitField & 8 ) == 0 )
					{
						List list2 = this.items;
						this.items = new ArrayList( list2 );
						this.bitField |= 8;
					}
					this.items.addAll( other.items );
				}
				onChanged();
			}
		}
		else if( !other.items.isEmpty() )
		{
			// If the nested builder holds nothing, it is detached from its parent and dropped, and
			// other's list is adopted as a shared list. A new builder is created only when
			// alwaysUseFieldBuilders is set.
			if( this.itemsBuilder.messages.isEmpty() )
			{
				repeatedFieldBuilder = this.itemsBuilder;
				repeatedFieldBuilder.parent = null;
				this.itemsBuilder = null;
				this.items = other.items;
				this.bitField &= -9;
				if( BuilderSupport.alwaysUseFieldBuilders )
				{
					fieldBuilder = getItemsBuilderList();
				}
				this.itemsBuilder = ( ( fieldBuilder ) );
			}
			else
			{
				// A non-empty nested builder keeps its messages and appends other's after them.
				this.itemsBuilder.addAllMessages( other.items );
			}
		}
		// Entries follow the same adopt-or-append rules as items, with bit 16 as the ownership
		// bit.
		list = other.entries;
		repeatedFieldBuilder = this.entriesBuilder;
		if( repeatedFieldBuilder == null )
		{
			if( !list.isEmpty() )
			{
				if( this.entries.isEmpty() )
				{
					this.entries = other.entries;
					this.bitField &= -17;
				}
				else
				{
					if( ( this.bitField & 16 ) == 0 )
					{
						List list2 = this.entries;
						this.entries = new ArrayList( list2 );
						this.bitField |= 16;
					}
					this.entries.addAll( other.entries );
				}
				onChanged();
			}
		}
		else if( !list.isEmpty() )
		{
			if( this.entriesBuilder.messages.isEmpty() )
			{
				repeatedFieldBuilder = this.entriesBuilder;
				repeatedFieldBuilder.parent = null;
				this.entriesBuilder = null;
				this.entries = other.entries;
				this.bitField &= -17;
				if( BuilderSupport.alwaysUseFieldBuilders )
				{
					fieldBuilder = getEntriesBuilderList();
				}
				this.entriesBuilder = ( ( fieldBuilder ) );
			}
			else
			{
				this.entriesBuilder.addAllMessages( other.entries );
			}
		}
		// Footer, settings and policy below repeat the header logic with their own builder bits
		// 32, 64 and 65536.
		if( other.hasFooter() )
		{
			Footer otherFooter = other.getFooter();
			FieldBuilder fieldBuilder2 = this.footerBuilder;
			if( fieldBuilder2 == null )
			{
				int bits = this.bitField;
				if( ( bits & 32 ) != 0 )
				{
					Footer message = this.footer;
					if( message != null && message != Footer.DEFAULT_INSTANCE )
					{
						this.bitField = bits | 32;
						onChanged();
						( ( FooterBuilder ) getFooterBuilder().getBuilder() ).mergeFrom( otherFooter );
					}
					else
					{
						this.footer = otherFooter;
					}
				}
				else
				{
					this.footer = otherFooter;
				}
			}
			else
			{
				fieldBuilder2.mergeFrom( otherFooter );
			}
			if( this.footer != null )
			{
				this.bitField |= 32;
				onChanged();
			}
		}
		if( other.hasSettings() )
		{
			SettingsMessage otherSettings = other.getSettings();
			FieldBuilder fieldBuilder3 = this.settingsBuilder;
			if( fieldBuilder3 == null )
			{
				int bits = this.bitField;
				if( ( bits & 64 ) != 0 )
				{
					SettingsMessage message = this.settings;
					if( message != null && message != SettingsMessage.DEFAULT_INSTANCE )
					{
						this.bitField = bits | 64;
						onChanged();
						( ( SettingsBuilder ) getSettingsBuilder().getBuilderObject() ).mergeFrom( otherSettings );
					}
					else
					{
						this.settings = otherSettings;
					}
				}
				else
				{
					this.settings = otherSettings;
				}
			}
			else
			{
				fieldBuilder3.mergeFrom( otherSettings );
			}
			if( this.settings != null )
			{
				this.bitField |= 64;
				onChanged();
			}
		}
		// A zero from other counts as unset and is skipped, so merging cannot set priority or
		// count back to 0.
		int intValue = other.priority;
		if( intValue != 0 )
		{
			this.priority = intValue;
			this.bitField |= 128;
			onChanged();
		}
		intValue = other.count;
		if( intValue != 0 )
		{
			this.count = intValue;
			this.bitField |= 256;
			onChanged();
		}
		if( !other.getLabel().isEmpty() )
		{
			this.label = other.label;
			this.bitField |= 512;
			onChanged();
		}
		if( !other.getComment().isEmpty() )
		{
			this.comment = other.comment;
			this.bitField |= 1024;
			onChanged();
		}
		if( !other.getOwner().isEmpty() )
		{
			this.owner = other.owner;
			this.bitField |= 2048;
			onChanged();
		}
		// Options use the items logic with ownership bit 4096: 4096 & -4097 = 0 clears just that
		// bit.
		repeatedFieldBuilder = this.optionsBuilder;
		list = other.options;
		if( repeatedFieldBuilder == null )
		{
			if( !list.isEmpty() )
			{
				if( this.options.isEmpty() )
				{
					this.options = other.options;
					this.bitField &= -4097;
				}
				else
				{
					if( ( this.bitField & 4096 ) == 0 )
					{
						List list2 = this.options;
						this.options = new ArrayList( list2 );
						this.bitField |= 4096;
					}
					this.options.addAll( other.options );
				}
				onChanged();
			}
		}
		else if( !list.isEmpty() )
		{
			if( this.optionsBuilder.messages.isEmpty() )
			{
				repeatedFieldBuilder = this.optionsBuilder;
				repeatedFieldBuilder.parent = null;
				this.optionsBuilder = null;
				this.options = other.options;
				this.bitField &= -4097;
				if( BuilderSupport.alwaysUseFieldBuilders )
				{
					fieldBuilder = getOptionsBuilderList();
				}
				this.optionsBuilder = ( ( fieldBuilder ) );
			}
			else
			{
				this.optionsBuilder.addAllMessages( other.options );
			}
		}
		// A zero timestamp is treated as unset and leaves the current value in place.
		long longValue = other.timestamp;
		if( longValue != 0L )
		{
			this.timestamp = longValue;
			this.bitField |= 8192;
			onChanged();
		}
		if( !other.getPrefix().isEmpty() )
		{
			this.prefix = other.prefix;
			this.bitField |= 16384;
			onChanged();
		}
		if( !other.getSuffix().isEmpty() )
		{
			this.suffix = other.suffix;
			this.bitField |= 32768;
			onChanged();
		}
		if( other.hasPolicy() )
		{
			Policy otherPolicy = other.getPolicy();
			FieldBuilder fieldBuilder4 = this.policyBuilder;
			if( fieldBuilder4 == null )
			{
				int bits = this.bitField;
				if( ( bits & 65536 ) != 0 )
				{
					Policy message = this.policy;
					if( message != null && message != Policy.DEFAULT_INSTANCE )
					{
						this.bitField = bits | 65536;
						onChanged();
						( ( PolicyBuilder ) getPolicyBuilder().getBuilder() ).mergeFrom( otherPolicy );
					}
					else
					{
						this.policy = otherPolicy;
					}
				}
				else
				{
					this.policy = otherPolicy;
				}
			}
			else
			{
				fieldBuilder4.mergeFrom( otherPolicy );
			}
			if( this.policy != null )
			{
				this.bitField |= 65536;
				onChanged();
			}
		}
		// Rules and tags follow the same adopt-or-append logic, with ownership bits 131072 and
		// 262144.
		repeatedFieldBuilder = this.rulesBuilder;
		list = other.rules;
		if( repeatedFieldBuilder == null )
		{
			if( !list.isEmpty() )
			{
				if( this.rules.isEmpty() )
				{
					this.rules = other.rules;
					this.bitField &= -131073;
				}
				else
				{
					if( ( this.bitField & 131072 ) == 0 )
					{
						List list2 = this.rules;
						this.rules = new ArrayList( list2 );
						this.bitField |= 131072;
					}
					this.rules.addAll( other.rules );
				}
				onChanged();
			}
		}
		else if( !list.isEmpty() )
		{
			if( this.rulesBuilder.messages.isEmpty() )
			{
				repeatedFieldBuilder = this.rulesBuilder;
				repeatedFieldBuilder.parent = null;
				this.rulesBuilder = null;
				this.rules = other.rules;
				this.bitField &= -131073;
				if( BuilderSupport.alwaysUseFieldBuilders )
				{
					fieldBuilder = getRulesBuilderList();
				}
				this.rulesBuilder = ( ( fieldBuilder ) );
			}
			else
			{
				this.rulesBuilder.addAllMessages( other.rules );
			}
		}
		repeatedFieldBuilder = this.tagsBuilder;
		list = other.tags;
		if( repeatedFieldBuilder == null )
		{
			if( !list.isEmpty() )
			{
				if( this.tags.isEmpty() )
				{
					this.tags = other.tags;
					this.bitField &= -262145;
				}
				else
				{
					if( ( this.bitField & 262144 ) == 0 )
					{
						List list2 = this.tags;
						this.tags = new ArrayList( list2 );
						this.bitField |= 262144;
					}
					this.tags.addAll( other.tags );
				}
				onChanged();
			}
		}
		else if( !list.isEmpty() )
		{
			if( this.tagsBuilder.messages.isEmpty() )
			{
				repeatedFieldBuilder = this.tagsBuilder;
				repeatedFieldBuilder.parent = null;
				this.tagsBuilder = null;
				this.tags = other.tags;
				this.bitField &= -262145;
				if( BuilderSupport.alwaysUseFieldBuilders )
				{
					fieldBuilder = getTagsBuilderList();
				}
				this.tagsBuilder = ( ( fieldBuilder ) );
			}
			else
			{
				this.tagsBuilder.addAllMessages( other.tags );
			}
		}
		// Unknown fields from other are merged last. A final onChanged runs even when no known
		// field changed.
		mergeUnknownFields( other.getUnknownFields() );
		onChanged();
	}
	
	@Override
	public final AbstractBuilder g_2( final CodedInputStream input, final ExtensionRegistryLite extensionRegistry )
	{
		mergeFromStream( input, extensionRegistry );
		return this;
	}
	
	/**
	 * Reads tag/value pairs from the wire and merges each into this builder until the stream ends
	 * or an end-group tag stops unknown-field parsing. Sub-messages are merged into nested
	 * builders, and repeated elements are appended.
	 */
	public final void mergeFromStream( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
	{
		try
		{
			// Calling getClass on a null registry throws NullPointerException before any input is
			// consumed.
			extensionRegistry.getClass();
			boolean done = false;
			try
			{
				while( !done )
				{
					// Each tag is fieldNumber << 3 | wireType. readTag returns 0 at the end of the
					// input, which case 0 turns into loop exit.
					int tag = input.readTag();
					switch( tag )
					{
						case 0:
							done = true;
							break;
						// 10 = 1 << 3 | 2: field 1, length-delimited. A later occurrence of the
						// same field overwrites the earlier string.
						case 0x0a /* 10 */:
							this.name = input.readString();
							this.bitField |= 1;
							break;
						case 0x12 /* 18 */:
							this.title = input.readString();
							this.bitField |= 2;
							break;
						case 0x1a /* 26 */:
							// The nested header builder is created if needed and the sub-message
							// is merged into it, so repeated occurrences of field 3 combine
							// instead of replacing each other.
							input.readMessage( getHeaderBuilder().getBuilder(), extensionRegistry );
							this.bitField |= 4;
							break;
						case 0x22 /* 34 */:
						{
							// Parses one complete Item and appends it. The first append copies the
							// shared list into an owned ArrayList and sets bit 8.
							Item m = input.readMessage( Item.PARSER, extensionRegistry );
							if( this.itemsBuilder == null )
							{
								if( ( this.bitField & 8 ) == 0 )
								{
									List list = this.items;
									this.items = new ArrayList( list );
									this.bitField |= 8;
								}
								this.items.add( m );
							}
							else
							{
								this.itemsBuilder.addMessage( m );
							}
							break;
						}
						case 0x2a /* 42 */:
						{
							Entry m = input.readMessage( Entry.PARSER, extensionRegistry );
							if( this.entriesBuilder == null )
							{
								if( ( this.bitField & 16 ) == 0 )
								{
									List list = this.entries;
									this.entries = new ArrayList( list );
									this.bitField |= 16;
								}
								this.entries.add( m );
							}
							else
							{
								this.entriesBuilder.addMessage( m );
							}
							break;
						}
						case 0x32 /* 50 */:
							input.readMessage( getFooterBuilder().getBuilder(), extensionRegistry );
							this.bitField |= 32;
							break;
						case 0x3a /* 58 */:
							getSettingsBuilder().readMessage( input, extensionRegistry );
							this.bitField |= 64;
							break;
						// 64 = 8 << 3 | 0: field 8, varint wire type.
						case 0x40 /* 64 */:
							this.priority = input.readInt32();
							this.bitField |= 128;
							break;
						case 0x48 /* 72 */:
							this.count = input.readInt32();
							this.bitField |= 256;
							break;
						case 0x52 /* 82 */:
							this.label = input.readString();
							this.bitField |= 512;
							break;
						case 0x5a /* 90 */:
							this.comment = input.readString();
							this.bitField |= 1024;
							break;
						case 0x62 /* 98 */:
							this.owner = input.readString();
							this.bitField |= 2048;
							break;
						case 0x6a /* 106 */:
						{
							Item m = input.readMessage( Item.PARSER, extensionRegistry );
							if( this.optionsBuilder == null )
							{
								if( ( this.bitField & 4096 ) == 0 )
								{
									List list = this.options;
									this.options = new ArrayList( list );
									this.bitField |= 4096;
								}
								this.options.add( m );
							}
							else
							{
								this.optionsBuilder.addMessage( m );
							}
							break;
						}
						case 0x70 /* 112 */:
							// 112 = 14 << 3 | 0. A uint64 value above Long.MAX_VALUE is stored in
							// the signed long as a negative number.
							this.timestamp = input.readUInt64();
							this.bitField |= 8192;
							break;
						case 0x7a /* 122 */:
							this.prefix = input.readString();
							this.bitField |= 16384;
							break;
						// 130 = 16 << 3 | 2. Field numbers of 16 and above need a two-byte tag
						// varint.
						case 0x82 /* 130 */:
							this.suffix = input.readString();
							this.bitField |= 32768;
							break;
						case 0x8a /* 138 */:
							input.readMessage( getPolicyBuilder().getBuilder(), extensionRegistry );
							this.bitField |= 65536;
							break;
						case 0x92 /* 146 */:
						{
							Item m = input.readMessage( Item.PARSER, extensionRegistry );
							if( this.rulesBuilder == null )
							{
								if( ( this.bitField & 131072 ) == 0 )
								{
									List list = this.rules;
									this.rules = new ArrayList( list );
									this.bitField |= 131072;
								}
								this.rules.add( m );
							}
							else
							{
								this.rulesBuilder.addMessage( m );
							}
							break;
						}
						case 0x9a /* 154 */:
						{
							Item m = input.readMessage( Item.PARSER, extensionRegistry );
							if( this.tagsBuilder == null )
							{
								if( ( this.bitField & 262144 ) == 0 )
								{
									List list = this.tags;
									this.tags = new ArrayList( list );
									this.bitField |= 262144;
								}
								this.tags.add( m );
							}
							else
							{
								this.tagsBuilder.addMessage( m );
							}
							break;
						}
						default:
							// Unrecognised tags are kept as unknown fields. A false return,
							// meaning an end-group tag, ends the loop.
							if( !parseUnknownField( input, extensionRegistry, tag ) )
							{
								done = true;
							}
							break;
					}
				}
			}
			catch( InvalidProtocolBufferException e )
			{
				throw e.unwrapIOException();
			}
			finally
			{
				// Runs onChanged even when parsing fails, because fields read before the error
				// have already been applied.
				onChanged();
			}
		}
		catch( Throwable thrown )
		{
			// passes checked exceptions of the stream on without declaring them
			throw sneakyThrow( thrown );
		}
	}
	
	@Override
	public final ProtoMessage getDefaultInstanceForType_2()
	{
		return Config.DEFAULT_INSTANCE;
	}
	
	@Override
	public final Descriptor getDescriptorForType()
	{
		return ConfigProto.internal_static_unnamed_Config_descriptor;
	}
	
	/**
	 * A Config goes to the typed mergeFrom. Any other message goes to the base class's generic,
	 * descriptor-driven merge.
	 */
	@Override
	public final AbstractBuilder h_2( final ProtoMessage other )
	{
		if( other instanceof Config )
		{
			mergeFrom( ( ( Config ) other ) );
			return this;
		}
		super.h_2( other );
		return this;
	}
	
	@Override
	public final boolean isInitialized()
	{
		// The builder always reports itself as initialized, so build() depends on the check made
		// on the built Config.
		return true;
	}
	
	@Override
	public final void j( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
	{
		mergeFromStream( input, extensionRegistry );
	}
	
	@Override
	public final MessageLiteBuilder k( UnknownFieldSet unknownFields )
	{
		this.unknownFields = unknownFields;
		onChanged();
		return this;
	}
	
	@Override
	public final MessageLiteBuilder m( final ProtoMessage other )
	{
		if( other instanceof Config )
		{
			mergeFrom( ( ( Config ) other ) );
			return this;
		}
		// Non-Config messages take the same generic base-class path as in h_2.
		super.h_2( other );
		return this;
	}
	
	@Override
	public final BuilderOutput n( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
	{
		mergeFromStream( input, extensionRegistry );
		return this;
	}
	
	@Override
	public final void o( final UnknownFieldSet unknownFields )
	{
		mergeUnknownFields( unknownFields );
	}
	
	@Override
	public final Builder u_2( final FieldDescriptor field, final Object value )
	{
		addRepeatedField( field, value );
		return this;
	}
	
	@Override
	public final Builder v_2()
	{
		return ( ConfigBuilder ) copyBuilder();
	}
	
	@Override
	public final FieldAccessTable internalGetFieldAccessorTable()
	{
		FieldAccessorTable table = ConfigProto.internal_static_unnamed_Config_fieldAccessorTable;
		// Makes sure the shared accessor table is bound to Config and this builder before it is
		// returned.
		table.ensureFieldAccessorsInitialized( Config.class, ConfigBuilder.class );
		return table;
	}
	
	@Override
	public final LiteProtoMessage getDefaultInstanceForType()
	{
		return Config.DEFAULT_INSTANCE;
	}
	
	/**
	 * Generic erasure turns the cast into a no-op, so the original Throwable is rethrown unchanged
	 * without being declared. The method never returns, and its return type only lets callers
	 * write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		throw ( T ) thrown;
	}
}
