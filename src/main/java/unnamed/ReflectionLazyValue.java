/*
 * Computes reflection results for a class owner, with switchId choosing which result. 0 gives the
 * nested classes of the underlying Java class, and 1 gives a map of enum constants keyed by c().
 * Any other value gives owner.b() followed by owner.g(). Each call to h computes the result again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ReflectionLazyValue implements NoArgFunction {
   public final int switchId;
   public final jp4 owner;

   public ReflectionLazyValue(jp4 kClassImpl, int i) {
      this.switchId = i;
      this.owner = kClassImpl;
   }

   @Override
   public final Object h() {
      jp4 owner = this.owner;
      switch (switchId) {
         case 0:
            // The declared classes are filtered with IS_SYNTHETIC, mapped with TO_KCLASS, filtered
            // again with IsNullPredicate(18), collected into a list and passed to d21.d1.
            Class[] declaredClasses = owner.o.a.getDeclaredClasses();
            declaredClasses.getClass();
            Sequence sequence = ArraysKt.asSequence(declaredClasses);
            ClassSteps classFilter = ClassSteps.IS_SYNTHETIC;
            FilteringSequence filtered = new FilteringSequence(sequence, false, classFilter);
            ClassSteps classMapper = ClassSteps.TO_KCLASS;
            TransformingSequence mapped = new TransformingSequence(filtered, classMapper);
            IsNullPredicate comparator = new IsNullPredicate(18);
            FilteringSequence inheritanceSorted = new FilteringSequence(mapped, false, comparator);

            return d21.d1(SequencesKt.toList(inheritanceSorted));

         case 1:
            Iterable<pq7> enumMembers = owner.o.b();
            ArrayList<pq7> enumEntries = new ArrayList<>();
            for (Object obj : enumMembers) {
               pq7 member = (pq7) obj;
               // Only members whose a reports isEnumConstant are kept.
               if (member.a.isEnumConstant()) {
                  enumEntries.add(member);
               }
            }
            int capacity = j95.W(e21.g0(enumEntries, 10));
            // The capacity never drops below 16, so three entries still get 16. Entries with the
            // same key keep the later one, in first-insertion order.
            if (capacity < 16) {
               capacity = 16;
            }
            Map result = new LinkedHashMap(capacity);

            for (Object obj : enumEntries) {
               pq7 entry = (pq7) obj;
               String key = entry.c();
               result.put(key, entry);
            }
            return result;

         default:
            return CollectionsKt.plus(owner.b(), (Iterable) owner.g());
      }
   }
}
