/*
 * Renders one row of a list of selectable items, in one of two forms chosen by the constructor
 * used. invoke takes the item scope, the row index, the composer and change flags, then works out
 * which inputs changed. The row is skipped when nothing did. Otherwise it reads the item at that
 * index, keeps a click callback across recompositions, and draws the row with selectableRow. Case
 * 0 never marks a row as selected; case 1 marks the row whose id matches the current selection.
 */
package unnamed;

import java.util.List;

public final class ComposableItemList extends SuspendLambdaBase implements ComposableFunction4 {
    public final int caseIndex;
    public final List items;
    public final FileDeleter itemAction;
    public final Object selectedItem;
    
    /**
     * Case 0: items is an ItemList of Option values, and the third argument is stored as a
     * selection callback, not as a selected value.
     */
    public ComposableItemList(final ItemList items, final FileDeleter itemAction, final FileDeleter onSelect) {
        super(4);
        this.caseIndex = 0;
        this.items = items;
        this.itemAction = itemAction;
        this.selectedItem = onSelect;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int caseIndex = this.caseIndex;
        final ComposerConstants unit = ComposerConstants.UNIT;
        final EmptyValue empty = ComposerDefaults.EMPTY;
        final Object selectedItem = this.selectedItem;
        final List items = this.items;
        final int indexUnchanged = 16;
        final int scopeUnchanged = 2;
        final FileDeleter itemAction = this.itemAction;
        switch (caseIndex) {
            case 0: {
                final ItemScope scope = (ItemScope) o;
                final int index = ((Number) o2).intValue();
                final UiComposer composer = (UiComposer) o3;
                final int flags = ((Number) o4).intValue();
                final FileDeleter onSelect = (FileDeleter) selectedItem;
                int dirty;
                // Mask 6 holds the scope's change state. When the caller gave none, the scope is
                // compared now and 4 (changed) or 2 (unchanged) is recorded; mask 0x30 does the
                // same for the index with 32 or 16.
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
                }
                // The second argument is false only when dirty & 0x93 equals 0x92: bit 0 clear,
                // bit 7 set, and both unchanged markers 2 and 16 present. For example, dirty 0x92
                // gives false and 0xA4 gives true; shouldExecute then chooses between drawing and
                // skipToGroupEnd.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Assumes the list is an ItemList, the type the first constructor takes.
                    final Option option = (Option) ((ItemList) items).get(index);
                    composer.startGroup(1325660464);
                    final String label = option.label;
                    final boolean invalid = composer.changedInstance(option) | composer.changed(itemAction) | composer.changed(onSelect);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt when a captured value changed or nothing was
                    // remembered yet; otherwise the instance from the previous composition is
                    // reused.
                    if (invalid || callback == empty) {
                        callback = new SelectCallback(option, itemAction, onSelect, 5);
                        composer.updateRememberedValue(callback);
                    }
                    ListRows.selectableRow(384, composer, (Action) callback, null, label, false);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ItemScope scope = (ItemScope) o;
                final int index = ((Number) o2).intValue();
                final UiComposer composer = (UiComposer) o3;
                final int flags = ((Number) o4).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    final Choice choice = (Choice) items.get(index);
                    composer.startGroup(-1245418216);
                    final String label = choice.label;
                    final Selection selection = (Selection) selectedItem;
                    // Marks the row as selected when the current selection's id equals this
                    // choice's id.
                    final boolean selected = EqualityUtils.areEqual(selection != null ? selection.id : null, choice.id);
                    final boolean invalid = composer.changed(itemAction) | composer.changedInstance(choice);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == empty) {
                        callback = new PairCallback(29, itemAction, choice, false);
                        composer.updateRememberedValue(callback);
                    }
                    ListRows.selectableRow(0, composer, (Action) callback, null, label, selected);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
    
    /**
     * Case 1: items holds Choice values, and selectedItem is the current Selection, which may be
     * null.
     */
    public ComposableItemList(final List items, final Selection selectedItem, final FileDeleter itemAction) {
        super(4);
        this.caseIndex = 1;
        this.items = items;
        this.selectedItem = selectedItem;
        this.itemAction = itemAction;
    }
}
