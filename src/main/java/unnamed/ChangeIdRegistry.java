/*
 * Builds a fixed table that maps numeric change ids to ChangeIdImpl descriptors and publishes it
 * as changesById. The table is built once, when the class is first initialized, for example on the
 * first read of that field. Each id lives in a boxed Long local that is used three times: as the
 * descriptor's own id, as the key of the ChangeIdPair holding that descriptor, and again in the
 * later ChangeIdPair list that pairs ids with name strings. The descriptor pairs are written into
 * a 74-slot array in slot order and then handed to CollectionUtils.ofEntries, and its result
 * becomes the map. The class declares no methods, so reading the field is the only way to use it.
 */
package unnamed;

import java.util.Map;

/**
 * Has no instance fields and declares no constructor, so Java supplies a public no-argument one
 * that does nothing useful. All the work is in the static initializer, and final stops subclasses
 * from adding to it. An exception thrown anywhere in that block reaches callers as
 * ExceptionInInitializerError on first use, and later uses then fail with NoClassDefFoundError.
 */
public final class ChangeIdRegistry {
  /**
   * Raw Map assigned exactly once, as the last step of the static block; Java's
   * definite-assignment rules for a static final field require that single assignment. Final fixes
   * only the reference: whether entries can be added or removed depends on what
   * CollectionUtils.ofEntries returns. Keys are Long objects, so a lookup with an int literal such
   * as 111111 boxes to Integer, and an Integer never equals a Long, so under Map's equals-based
   * lookup it finds no entry where 111111L would.
   */
  public static final Map changesById;

  static {
    // Sized to exactly the number of pairs[...] assignments below, slots 0 through 73. Adding a
    // descriptor without growing this array throws ArrayIndexOutOfBoundsException during class
    // initialization. Growing it without filling the new slot leaves a null element in what
    // ofEntries receives.
    ChangeIdPair[] pairs = new ChangeIdPair[74];

    // Each id is declared once as a local so that the descriptor's id field, its map key and its
    // entry in the name list after the map all read the same Long. Changing a value here updates
    // all three, but not the raw long literals that some descriptors use to refer to other ids.
    Long changeId = 354143470L;
    Long changeId1 = 390390338L;
    Long changeId2 = 394763768L;
    Long changeId3 = 409902959L;
    Long changeId4 = 474505888L;
    Long changeId5 = 416177493L;
    Long changeId6 = 427841662L;
    Long changeId7 = 428071871L;
    Long changeId8 = 429537734L;
    Long changeId9 = 428685469L;
    // Values are not sorted: changeId0 here is smaller than changeId11 further down, and changeId4
    // is the largest of the first group. Nothing in this block relies on declaration order
    // matching numeric order, and a new id can go anywhere as long as it differs from the others.
    Long changeId10 = 441696383L;
    Long changeId11 = 383718037L;
    Long changeId12 = 408958992L;
    Long changeId13 = 404239383L;
    Long changeId14 = 392794832L;
    Long changeId15 = 390215035L;
    // changeId16 through changeId47 feed the block of descriptors that share one seventh-argument
    // string. Each of them carries one of the tags use_fragment_logic, move_to_background or
    // eliminate_loading.
    Long changeId16 = 341941999L;
    Long changeId17 = 342221069L;
    Long changeId18 = 342441204L;
    Long changeId19 = 342448453L;
    Long changeId20 = 342555863L;
    Long changeId21 = 343135074L;
    // Worked example of the ordering: changeId22 (343134879) is smaller than changeId21
    // (343135074), even though descriptor22 refers back to changeId21. So slot position, not
    // numeric value, is what places an entry in the pairs array.
    Long changeId22 = 343134879L;
    Long changeId23 = 343135237L;
    Long changeId24 = 343135258L;
    Long changeId25 = 344004346L;
    Long changeId26 = 345432388L;
    Long changeId27 = 356883024L;
    Long changeId28 = 350934907L;
    // changeId29 (348627695) is larger than changeId30 (348625650), which follows it, and
    // descriptor30 carries 348627695L. The relation between neighbouring ids comes from that
    // literal, not from any arithmetic on the values.
    Long changeId29 = 348627695L;
    Long changeId30 = 348625650L;
    Long changeId31 = 349303956L;
    Long changeId32 = 349785002L;
    // changeId33 (349785000) is only 2 below changeId32 (349785002). Values this close are still
    // separate keys, so a typo of one digit can silently point at a different entry rather than
    // fail.
    Long changeId33 = 349785000L;
    Long changeId34 = 354932258L;
    Long changeId35 = 355158019L;
    Long changeId36 = 355158178L;
    Long changeId37 = 355187780L;
    Long changeId38 = 355188991L;
    Long changeId39 = 355409716L;
    Long changeId40 = 355424870L;
    Long changeId41 = 355425460L;
    // changeId42 (349359412) sits among ids in the 355 million range. This is another reminder
    // that the variable suffix, not the numeric value, ties an id to its descriptor and its name
    // entry.
    Long changeId42 = 349359412L;
    Long changeId43 = 355437887L;
    Long changeId44 = 368378946L;
    Long changeId45 = 368378446L;
    Long changeId46 = 377286779L;
    Long changeId47 = 382425611L;
    Long changeId48 = 374049457L;
    Long changeId49 = 399865595L;
    Long changeId50 = 401531972L;
    Long changeId51 = 408134087L;
    Long changeId52 = 415074459L;
    Long changeId53 = 401476658L;
    Long changeId54 = 410554685L;
    Long changeId55 = 438609409L;
    Long changeId56 = 451533821L;
    Long changeId57 = 434904270L;
    Long changeId58 = 444632096L;
    Long changeId59 = 448547273L;
    Long changeId60 = 450443090L;
    Long changeId61 = 450443584L;
    Long changeId62 = 475397409L;
    Long changeId63 = 480030468L;
    Long changeId64 = 477196978L;
    Long changeId65 = 436783904L;
    Long changeId66 = 408436303L;
    // The last six ids are far smaller than all the others, which keeps them distinct from every
    // other key. They are the only ones whose descriptors use the owner string "anowner", and
    // those descriptors cover the combinations of availability strings and radius values listed at
    // the end.
    Long changeId67 = 1234567L;
    Long changeId68 = 2345678L;
    Long changeId69 = 3456789L;
    Long changeId70 = 111111L;
    Long changeId71 = 111112L;
    Long changeId72 = 111113L;
    // Argument order used by every descriptor in this block: the id; an owner string; a
    // ChangeDependency array (empty in each entry); a ChangeRadius; a long that is either -1L or
    // the value of another id declared here; an Expedition (NOT_EXPEDITED in each entry); a string
    // that is either a yyyy-mm-dd form or NOT_AVAILABLE; a string that is either NOT_RELEASED or a
    // yyyy-mm-dd form; and a tag array.
    ChangeIdImpl descriptor = new ChangeIdImpl(changeId, "devalpha", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-01-08", "NOT_RELEASED", new String[]{"p10_dvt"});
    // The pair reuses the descriptor's own Long as its key, and each pair below does the same. So
    // the key a descriptor is stored under equals the id it reports, provided ofEntries keys each
    // entry by the pair's first argument.
    pairs[0] = new ChangeIdPair(changeId, descriptor);
    ChangeIdImpl descriptor1 = new ChangeIdImpl(changeId1, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-24", "NOT_RELEASED", new String[]{"p10_dvt"});
    pairs[1] = new ChangeIdPair(changeId1, descriptor1);
    // An entry with no tags gets a new zero-length String array rather than null. Code that
    // iterates the tags therefore needs no null check for this entry or for the other empty-tag
    // entries below.
    ChangeIdImpl descriptor2 = new ChangeIdImpl(changeId2, "devalpha", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-04-08", "NOT_RELEASED", new String[0]);
    pairs[2] = new ChangeIdPair(changeId2, descriptor2);
    ChangeIdImpl descriptor3 = new ChangeIdImpl(changeId3, "devalpha", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-08-02", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[3] = new ChangeIdPair(changeId3, descriptor3);
    ChangeIdImpl descriptor4 = new ChangeIdImpl(changeId4, "devalpha", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-01-09", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[4] = new ChangeIdPair(changeId4, descriptor4);
    ChangeIdImpl descriptor5 = new ChangeIdImpl(changeId5, "devalpha", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-08-03", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[5] = new ChangeIdPair(changeId5, descriptor5);
    ChangeIdImpl descriptor6 = new ChangeIdImpl(changeId6, "devalpha", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-06-27", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[6] = new ChangeIdPair(changeId6, descriptor6);
    ChangeIdImpl descriptor7 = new ChangeIdImpl(changeId7, "devalpha", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-08-04", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[7] = new ChangeIdPair(changeId7, descriptor7);
    ChangeIdImpl descriptor8 = new ChangeIdImpl(changeId8, "devcharlie", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-08-18", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[8] = new ChangeIdPair(changeId8, descriptor8);
    ChangeIdImpl descriptor9 = new ChangeIdImpl(changeId9, "devcharlie", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-09-09", "NOT_RELEASED", new String[]{"p11_dvt", "next"});
    pairs[9] = new ChangeIdPair(changeId9, descriptor9);
    ChangeIdImpl descriptor10 = new ChangeIdImpl(changeId10, "devcharlie", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-09-18", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[10] = new ChangeIdPair(changeId10, descriptor10);
    // One of only three descriptors whose eighth argument is a yyyy-mm-dd string instead of
    // NOT_RELEASED; the other two are descriptor70 and descriptor71 near the end.
    ChangeIdImpl descriptor11 = new ChangeIdImpl(changeId11, "devcharlie", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-01", "2025-12-05", new String[]{"p10_dvt"});
    pairs[11] = new ChangeIdPair(changeId11, descriptor11);
    ChangeIdImpl descriptor12 = new ChangeIdImpl(changeId12, "devcharlie", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-25", "NOT_RELEASED", new String[]{"p10_pvt"});
    pairs[12] = new ChangeIdPair(changeId12, descriptor12);
    ChangeIdImpl descriptor13 = new ChangeIdImpl(changeId13, "devecho", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[13] = new ChangeIdPair(changeId13, descriptor13);
    ChangeIdImpl descriptor14 = new ChangeIdImpl(changeId14, "devfoxtrot", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-01", "NOT_RELEASED", new String[]{"p10_dvt"});
    pairs[14] = new ChangeIdPair(changeId14, descriptor14);
    // Carries eliminate_loading like descriptor25 and descriptor27, but its seventh argument
    // differs from the shared string those two use. So the tag alone does not identify the group
    // an entry belongs to.
    ChangeIdImpl descriptor15 = new ChangeIdImpl(changeId15, "devbravo", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-12-20", "NOT_RELEASED", new String[]{"eliminate_loading"});
    pairs[15] = new ChangeIdPair(changeId15, descriptor15);
    // Start of the run of descriptors 16 to 47. They all pass the same seventh-argument string,
    // and their fifth argument is either -1L or the value of the id declared just before theirs.
    ChangeIdImpl descriptor16 = new ChangeIdImpl(changeId16, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic", "next", "p11_evt"});
    pairs[16] = new ChangeIdPair(changeId16, descriptor16);
    // 341941999L is changeId16's value, written as a literal rather than through the variable.
    // Editing changeId16 above would leave this reference pointing at the old number, so each such
    // literal must be updated along with the id it copies.
    ChangeIdImpl descriptor17 = new ChangeIdImpl(changeId17, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 341941999L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background", "next", "p11_evt"});
    pairs[17] = new ChangeIdPair(changeId17, descriptor17);
    ChangeIdImpl descriptor18 = new ChangeIdImpl(changeId18, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[18] = new ChangeIdPair(changeId18, descriptor18);
    // Between descriptor17 and descriptor45, every entry tagged move_to_background carries the
    // value of the id directly above it, and that entry's tags begin with use_fragment_logic. Here
    // 342441204L equals changeId18, which is tagged use_fragment_logic.
    ChangeIdImpl descriptor19 = new ChangeIdImpl(changeId19, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 342441204L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[19] = new ChangeIdPair(changeId19, descriptor19);
    ChangeIdImpl descriptor20 = new ChangeIdImpl(changeId20, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[20] = new ChangeIdPair(changeId20, descriptor20);
    ChangeIdImpl descriptor21 = new ChangeIdImpl(changeId21, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[21] = new ChangeIdPair(changeId21, descriptor21);
    ChangeIdImpl descriptor22 = new ChangeIdImpl(changeId22, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 343135074L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[22] = new ChangeIdPair(changeId22, descriptor22);
    ChangeIdImpl descriptor23 = new ChangeIdImpl(changeId23, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[23] = new ChangeIdPair(changeId23, descriptor23);
    ChangeIdImpl descriptor24 = new ChangeIdImpl(changeId24, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 343135237L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[24] = new ChangeIdPair(changeId24, descriptor24);
    // Tagged eliminate_loading with -1L, so it refers to no other id. The next eliminate_loading
    // entry, descriptor27, does the same.
    ChangeIdImpl descriptor25 = new ChangeIdImpl(changeId25, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"eliminate_loading"});
    pairs[25] = new ChangeIdPair(changeId25, descriptor25);
    ChangeIdImpl descriptor26 = new ChangeIdImpl(changeId26, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[26] = new ChangeIdPair(changeId26, descriptor26);
    ChangeIdImpl descriptor27 = new ChangeIdImpl(changeId27, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"eliminate_loading"});
    pairs[27] = new ChangeIdPair(changeId27, descriptor27);
    // Owner strings change from here, but the fifth-argument pattern continues. Nothing in this
    // block checks that a referenced value exists as a key; the reference is only a long.
    ChangeIdImpl descriptor28 = new ChangeIdImpl(changeId28, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[28] = new ChangeIdPair(changeId28, descriptor28);
    ChangeIdImpl descriptor29 = new ChangeIdImpl(changeId29, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[29] = new ChangeIdPair(changeId29, descriptor29);
    // Worked trace: 348627695L here equals changeId29, whose descriptor29 is tagged
    // use_fragment_logic. So looking up 348627695L in changesById returns the entry this one
    // refers to.
    ChangeIdImpl descriptor30 = new ChangeIdImpl(changeId30, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 348627695L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[30] = new ChangeIdPair(changeId30, descriptor30);
    ChangeIdImpl descriptor31 = new ChangeIdImpl(changeId31, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[31] = new ChangeIdPair(changeId31, descriptor31);
    ChangeIdImpl descriptor32 = new ChangeIdImpl(changeId32, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[32] = new ChangeIdPair(changeId32, descriptor32);
    // 349785002L is changeId32's value, the id declared just above. It is distinct from this
    // descriptor's own id, 349785000, by only 2.
    ChangeIdImpl descriptor33 = new ChangeIdImpl(changeId33, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 349785002L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[33] = new ChangeIdPair(changeId33, descriptor33);
    ChangeIdImpl descriptor34 = new ChangeIdImpl(changeId34, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[34] = new ChangeIdPair(changeId34, descriptor34);
    ChangeIdImpl descriptor35 = new ChangeIdImpl(changeId35, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[35] = new ChangeIdPair(changeId35, descriptor35);
    // 355158019L is changeId35's value. descriptor50 further down carries the same literal, so two
    // descriptors in the table refer to that one id.
    ChangeIdImpl descriptor36 = new ChangeIdImpl(changeId36, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 355158019L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[36] = new ChangeIdPair(changeId36, descriptor36);
    ChangeIdImpl descriptor37 = new ChangeIdImpl(changeId37, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[37] = new ChangeIdPair(changeId37, descriptor37);
    ChangeIdImpl descriptor38 = new ChangeIdImpl(changeId38, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 355187780L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[38] = new ChangeIdPair(changeId38, descriptor38);
    ChangeIdImpl descriptor39 = new ChangeIdImpl(changeId39, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[39] = new ChangeIdPair(changeId39, descriptor39);
    ChangeIdImpl descriptor40 = new ChangeIdImpl(changeId40, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[40] = new ChangeIdPair(changeId40, descriptor40);
    ChangeIdImpl descriptor41 = new ChangeIdImpl(changeId41, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 355424870L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[41] = new ChangeIdPair(changeId41, descriptor41);
    ChangeIdImpl descriptor42 = new ChangeIdImpl(changeId42, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[42] = new ChangeIdPair(changeId42, descriptor42);
    ChangeIdImpl descriptor43 = new ChangeIdImpl(changeId43, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[43] = new ChangeIdPair(changeId43, descriptor43);
    ChangeIdImpl descriptor44 = new ChangeIdImpl(changeId44, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[44] = new ChangeIdPair(changeId44, descriptor44);
    // 368378946L equals changeId44, the use_fragment_logic entry directly above. This is the last
    // reference inside the run that starts at descriptor16.
    ChangeIdImpl descriptor45 = new ChangeIdImpl(changeId45, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 368378946L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[45] = new ChangeIdPair(changeId45, descriptor45);
    ChangeIdImpl descriptor46 = new ChangeIdImpl(changeId46, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[46] = new ChangeIdPair(changeId46, descriptor46);
    // Last descriptor using the shared seventh-argument string of the run. It carries -1L and a
    // single tag.
    ChangeIdImpl descriptor47 = new ChangeIdImpl(changeId47, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-09-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[47] = new ChangeIdPair(changeId47, descriptor47);
    // Two tags here, and the seventh argument differs from the run above, so this entry starts a
    // new group.
    ChangeIdImpl descriptor48 = new ChangeIdImpl(changeId48, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-16", "NOT_RELEASED", new String[]{"p10_dvt", "use_orchestrated_tasks"});
    pairs[48] = new ChangeIdPair(changeId48, descriptor48);
    ChangeIdImpl descriptor49 = new ChangeIdImpl(changeId49, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-16", "NOT_RELEASED", new String[]{"use_fragment_logic"});
    pairs[49] = new ChangeIdPair(changeId49, descriptor49);
    // The literal 355158019L again refers to changeId35, as descriptor36 does. Unlike the earlier
    // move_to_background entries, it does not point at the id declared just above it.
    ChangeIdImpl descriptor50 = new ChangeIdImpl(changeId45, "devdelta", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 355158019L, Expedition.NOT_EXPEDITED, "2025-02-16", "NOT_RELEASED", new String[]{"move_to_background"});
    pairs[50] = new ChangeIdPair(changeId45, descriptor50);
    // From here to the end, each descriptor's suffix is one more than its id variable's suffix
    // (descriptor51 uses changeId50), while the array slot still matches the descriptor suffix.
    // Match entries by the id variable, not by the number in the name. 342221069L is changeId17's
    // value, and that entry is tagged move_to_background, so a referenced entry is not always a
    // use_fragment_logic one.
    ChangeIdImpl descriptor51 = new ChangeIdImpl(changeId50, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, 342221069L, Expedition.NOT_EXPEDITED, "2026-01-01", "NOT_RELEASED", new String[]{"next", "p11_evt"});
    pairs[51] = new ChangeIdPair(changeId50, descriptor51);
    ChangeIdImpl descriptor52 = new ChangeIdImpl(changeId51, "devbravo", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[52] = new ChangeIdPair(changeId51, descriptor52);
    ChangeIdImpl descriptor53 = new ChangeIdImpl(changeId52, "devcharlie", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-02-26", "NOT_RELEASED", new String[]{"p10_dvt"});
    pairs[53] = new ChangeIdPair(changeId52, descriptor53);
    ChangeIdImpl descriptor54 = new ChangeIdImpl(changeId53, "devalpha", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-08-05", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[54] = new ChangeIdPair(changeId53, descriptor54);
    ChangeIdImpl descriptor55 = new ChangeIdImpl(changeId54, "devecho", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-03-02", "NOT_RELEASED", new String[0]);
    pairs[55] = new ChangeIdPair(changeId54, descriptor55);
    ChangeIdImpl descriptor56 = new ChangeIdImpl(changeId55, "devecho", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-03-02", "NOT_RELEASED", new String[0]);
    pairs[56] = new ChangeIdPair(changeId55, descriptor56);
    ChangeIdImpl descriptor57 = new ChangeIdImpl(changeId56, "devecho", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[57] = new ChangeIdPair(changeId56, descriptor57);
    // Seventh argument NOT_AVAILABLE instead of a yyyy-mm-dd string, together with an empty tag
    // array.
    ChangeIdImpl descriptor58 = new ChangeIdImpl(changeId57, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "NOT_AVAILABLE", "NOT_RELEASED", new String[0]);
    pairs[58] = new ChangeIdPair(changeId57, descriptor58);
    ChangeIdImpl descriptor59 = new ChangeIdImpl(changeId58, "devgolf", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-01-01", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[59] = new ChangeIdPair(changeId58, descriptor59);
    ChangeIdImpl descriptor60 = new ChangeIdImpl(changeId59, "devhotel", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[60] = new ChangeIdPair(changeId59, descriptor60);
    ChangeIdImpl descriptor61 = new ChangeIdImpl(changeId60, "devhotel", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[61] = new ChangeIdPair(changeId60, descriptor61);
    ChangeIdImpl descriptor62 = new ChangeIdImpl(changeId61, "devhotel", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2025-12-25", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[62] = new ChangeIdPair(changeId61, descriptor62);
    // Tag arrays in this part put the p11_* tag first and next second, while descriptor16 and
    // descriptor17 list next before p11_evt. Code that compares tag arrays element by element
    // would treat these orders as different.
    ChangeIdImpl descriptor63 = new ChangeIdImpl(changeId62, "devgolf", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-01-21", "NOT_RELEASED", new String[]{"p11_dvt", "next"});
    pairs[63] = new ChangeIdPair(changeId62, descriptor63);
    ChangeIdImpl descriptor64 = new ChangeIdImpl(changeId63, "devbravo", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-01-01", "NOT_RELEASED", new String[]{"p11_evt", "next"});
    pairs[64] = new ChangeIdPair(changeId63, descriptor64);
    ChangeIdImpl descriptor65 = new ChangeIdImpl(changeId64, "devbravo", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-02-01", "NOT_RELEASED", new String[]{"p11_dvt", "next"});
    pairs[65] = new ChangeIdPair(changeId64, descriptor65);
    ChangeIdImpl descriptor66 = new ChangeIdImpl(changeId65, "devalpha", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-03-11", "NOT_RELEASED", new String[]{"p11_dvt", "next"});
    pairs[66] = new ChangeIdPair(changeId65, descriptor66);
    ChangeIdImpl descriptor67 = new ChangeIdImpl(changeId66, "devindia ", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2026-04-01", "NOT_RELEASED", new String[]{"p11_pvt", "next"});
    pairs[67] = new ChangeIdPair(changeId66, descriptor67);
    // Only entry with a single tag and a NOT_AVAILABLE seventh argument plus MULTI_COMPONENT
    // radius. Its tag string is unlike the lowercase tags used above.
    ChangeIdImpl descriptor68 = new ChangeIdImpl(changeId67, "anowner", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "NOT_AVAILABLE", "NOT_RELEASED", new String[]{"UNAVAILABLE_CHANGE_ID_TAG"});
    pairs[68] = new ChangeIdPair(changeId67, descriptor68);
    // Same as descriptor68 except that the seventh argument is a yyyy-mm-dd string and the tag
    // array is empty. That isolates the difference between the two availability forms.
    ChangeIdImpl descriptor69 = new ChangeIdImpl(changeId68, "anowner", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-01-02", "NOT_RELEASED", new String[0]);
    pairs[69] = new ChangeIdPair(changeId68, descriptor69);
    // Both string arguments are yyyy-mm-dd forms here, with MULTI_COMPONENT radius. descriptor71
    // repeats this with SINGLE_COMPONENT, so the pair differs only in radius.
    ChangeIdImpl descriptor70 = new ChangeIdImpl(changeId69, "anowner", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-01-02", "2024-02-02", new String[0]);
    pairs[70] = new ChangeIdPair(changeId69, descriptor70);
    // Differs from descriptor70 only in ChangeRadius. Together, descriptor72 and descriptor73 give
    // the same radius split for the NOT_AVAILABLE, NOT_RELEASED combination.
    ChangeIdImpl descriptor71 = new ChangeIdImpl(changeId70, "anowner", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "2024-01-02", "2024-02-02", new String[0]);
    pairs[71] = new ChangeIdPair(changeId70, descriptor71);
    // NOT_AVAILABLE with NOT_RELEASED and MULTI_COMPONENT radius. descriptor73 below is the
    // SINGLE_COMPONENT counterpart.
    ChangeIdImpl descriptor72 = new ChangeIdImpl(changeId71, "anowner", new ChangeDependency[0], ChangeRadius.MULTI_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "NOT_AVAILABLE", "NOT_RELEASED", new String[0]);
    pairs[72] = new ChangeIdPair(changeId71, descriptor72);
    ChangeIdImpl descriptor73 = new ChangeIdImpl(changeId72, "anowner", new ChangeDependency[0], ChangeRadius.SINGLE_COMPONENT, -1L, Expedition.NOT_EXPEDITED, "NOT_AVAILABLE", "NOT_RELEASED", new String[0]);
    // Fills the last slot, 73. After this every index of the 74-slot array holds a pair, which the
    // next step relies on.
    pairs[73] = new ChangeIdPair(changeId72, descriptor73);
    // Runs only after all 74 slots are filled. Moving it earlier would hand ofEntries null slots,
    // and a second assignment anywhere would not compile because the field is final.
    changesById = CollectionUtils.ofEntries(pairs);

    // Id-to-name map; built but not kept.
    CollectionUtils.ofEntries(
            new ChangeIdPair(changeId, "KEEP_ALIVE_CHANGE_ID"),
            new ChangeIdPair(changeId1, "DEFAULT_INTERRUPT_SUPPORT"),
            new ChangeIdPair(changeId2, "SEND_LARGE_DATA_IN_CHUNKS_CHANGE_ID"),
            new ChangeIdPair(changeId3, "SETUP_SESSION_BASED_STORAGE_CHANGE_ID"),
            new ChangeIdPair(changeId4, "SETUP_SESSION_BASED_STORAGE_CACHE_CHANGE_ID"),
            new ChangeIdPair(changeId5, "STORE_TASK_STATES_CHANGE_ID"),
            new ChangeIdPair(changeId6, "GET_TASK_STATE_WITH_CALLBACK_ID"),
            new ChangeIdPair(changeId7, "CLOSE_SERVICE_CONNECTION_AFTER_RPC_ID"),
            new ChangeIdPair(changeId8, "CHANGE_ID_ASYNC_TASK_SERVER"),
            new ChangeIdPair(changeId9, "CHANGE_ID_ASYNC_TASK_CLIENT"),
            new ChangeIdPair(changeId10, "CHANGE_ID_FULL_LOCAL_BINDER"),
            new ChangeIdPair(changeId11, "SUB_ORCHESTRATION_CHANGE_ID"),
            new ChangeIdPair(changeId12, "ORCHESTRATED_VISIBILITY_CHANGE_ID"),
            new ChangeIdPair(changeId13, "USE_ORCHESTRATOR_CHANGE_ID"),
            new ChangeIdPair(changeId14, "UX_DVT_IMPROVEMENTS_AND_BUG_FIXES"),
            new ChangeIdPair(changeId15, "JOINED_UP_LOADING"),
            new ChangeIdPair(changeId16, "TRANSFER_WIFI_INFO_USE_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId17, "TRANSFER_WIFI_INFO_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId18, "PROVISIONING_PROFILE_CHECKER_USE_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId19, "PROVISIONING_PROFILE_CHECKER_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId20, "NETWORK_ACTIVITY_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId21, "COMPLETE_IN_FLIGHT_UPDATES_USE_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId22, "COMPLETE_IN_FLIGHT_UPDATES_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId23, "CHECKIN_AND_UPDATE_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId24, "CHECKIN_AND_UPDATE_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId25, "WIZARD_MANAGER_USE_BACKGROUND_NEXT_ACTION_INLINE"),
            new ChangeIdPair(changeId26, "POST_CHECKIN_AND_UPDATE_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId27, "AP_MONITOR_CAN_BE_USED_WITHOUT_UI"),
            new ChangeIdPair(changeId28, "PRE_SYNC_ACTIVITY_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId29, "ESIM_SETUP_WRAPPER_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId30, "ESIM_SETUP_WRAPPER_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId31, "CARRIER_SETUP_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId32, "NETWORK_CHECK_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId33, "NETWORK_CHECK_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId34, "ZERO_TOUCH_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId35, "CHECK_FRP_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId36, "CHECK_FRP_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId37, "LOAD_ADD_ACCOUNT_INTENT_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId38, "LOAD_ADD_ACCOUNT_INTENT_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId39, "ACCOUNT_SETUP_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId40, "GMS_CHECKIN_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId41, "GMS_CHECKIN_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId42, "SLOTS_SELECTION_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId43, "CHECK_QUICK_START_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId44, "ACCOUNT_SETUP_WRAPPER_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId45, "ACCOUNT_SETUP_WRAPPER_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId46, "TWEEN_SETUP_SELECTION_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId47, "BASE_APP_COMPAT_ACTIVITY_METADATA"),
            new ChangeIdPair(changeId48, "USE_ORCHESTRATED_TASKS"),
            new ChangeIdPair(changeId49, "AUTH_EARLY_UPDATE_ROLLBACK_USES_FRAGMENT_LOGIC"),
            new ChangeIdPair(changeId45, "AUTH_EARLY_UPDATE_ROLLBACK_RUNS_WITHOUT_UI_DEPENDENCY"),
            new ChangeIdPair(changeId50, "TRANSFER_WIFI_INFO_TASK_DOES_NOT_USE_LOGIC"),
            new ChangeIdPair(changeId51, "UNIFIED_LOADING_EVERYWHERE"),
            new ChangeIdPair(changeId52, "SUW_TASK_FAILURE_CALLBACK_FOR_AUTH_HACK_CHANGE_ID"),
            new ChangeIdPair(changeId53, "PERSIST_ACCOUNTS_SNAPSHOT"),
            new ChangeIdPair(changeId54, "PRE_PHENOTYPE_PRECALC_TASKS"),
            new ChangeIdPair(changeId55, "DSE_FLOW_CONTROL_PRECALC_TASK_DEFAULT"),
            new ChangeIdPair(changeId56, "CONSENT_TRANSFER_PRECALC_TASKS_DEFAULT"),
            new ChangeIdPair(changeId57, "EARLY_SIM_INFO"),
            new ChangeIdPair(changeId58, "ESIM_ORCHESTRATION_SUPPORT"),
            new ChangeIdPair(changeId59, "SUPPORT_MULTI_NEXT_ACTIONS_AND_YIELD_IN_SCRIPT"),
            new ChangeIdPair(changeId60, "ENABLE_SINGLE_WORKER_IN_WIZARD_MANAGER"),
            new ChangeIdPair(changeId61, "ENABLE_MULTI_WORKER_IN_NEXT_ACTION_CONTROLLER"),
            new ChangeIdPair(changeId62, "ESIM_FALLBACK_SEPARATION"),
            new ChangeIdPair(changeId63, "DISABLE_PHENOTYPE_COMPLIANCE_DATE_OVERRIDES"),
            new ChangeIdPair(changeId64, "WIZARD_GRAPH_METADATA"),
            new ChangeIdPair(changeId65, "ENABLE_ONBOARDING_CONFIG"),
            new ChangeIdPair(changeId66, "ELIMINATE_GOOGLE_SERVICES_LOADING_SCREEN"),
            new ChangeIdPair(changeId67, "UNAVAILABLE_CHANGE_ID"),
            new ChangeIdPair(changeId68, "AVAILABLE_2024_01_02_CHANGE_ID"),
            new ChangeIdPair(changeId69, "AVAILABLE_2024_01_02_RELEASED_2024_02_02_CHANGE_ID"),
            new ChangeIdPair(changeId70, "SINGLE_COMPONENT_AVAILABLE_2024_01_02_RELEASED_2024_02_02_CHANGE_ID"),
            new ChangeIdPair(changeId71, "NEVER_AVAILABLE_MULTI_COMPONENT_CHANGE"),
            new ChangeIdPair(changeId72, "NEVER_AVAILABLE_SINGLE_COMPONENT_CHANGE")
    );
  }
}
