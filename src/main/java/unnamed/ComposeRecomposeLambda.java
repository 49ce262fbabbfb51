/*
 * Replays a call to ff2.a with captured listeners, states and a modifier, adding the composer it
 * is handed and the stored change values. The constructor sets the fields once, and each call to r
 * reads them again unchanged.
 */
package unnamed;

public final class ComposeRecomposeLambda extends jl4 implements BinaryFunction {
    public final NoArgFunction onAction;
    public final om5 uiState;
    public final NoArgFunction onClose;
    public final sq0 sheetState;
    public final cq0 listState;
    public final rq0 scrollState;
    public final vp0 pageState;
    public final eq0 contentState;
    public final y71 modifier;
    public final int changed;
    public final int changedAux;

    @Override
    public final Object r(Object composer, Object flags) {
      k91 currentComposer = (k91) composer;
      ((Number)flags).intValue();
      int updatedChanged = rv7.a0(this.changed | 1);
      int defaults = this.changedAux;
      ff2.a(this.onAction, this.uiState, this.onClose, this.sheetState, this.listState, this.scrollState, this.pageState, this.contentState, this.modifier, currentComposer, updatedChanged, defaults);
      return x1a.a;
    }

   public ComposeRecomposeLambda(NoArgFunction onAction, om5 uiState, NoArgFunction onClose, sq0 sheetState, cq0 listState, rq0 scrollState, vp0 pageState, eq0 contentState, y71 modifier, int n, int n2) {
        // The 2 matches the two arguments that r takes.
        super(2);
        this.onAction = onAction;
        this.uiState = uiState;
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.listState = listState;
        this.scrollState = scrollState;
        this.pageState = pageState;
        this.contentState = contentState;
        this.modifier = modifier;
        this.changed = n;
        this.changedAux = n2;
     }
}
