/*
 * Holds one Schema and a long run of Key and Value constants as public static final fields, all
 * declared without initializers, so callers read them by name and never through an instance.
 * Because the class is abstract it cannot be created with new, and its fields are reached only as
 * ConstantTable.NAME or through a subclass name. None of the fields is a compile-time constant,
 * since Schema, Key and Value are reference types rather than primitives or String. As a result,
 * the first read of any field triggers initialization of this class, and every field shares that
 * single initialization step. The numeric suffixes form one sequence shared by keys and values,
 * running from 1 to 377 with no gaps or repeats.
 */
package unnamed;

// Static table of schema, key and value constants.
public abstract class ConstantTable {

    /**
     * Only schema-typed field and only field outside the numbered sequence. Like the others it is
     * a blank final, so Java requires it to be assigned exactly once while the class initializes,
     * and no code may assign it afterwards. Being final fixes the reference only: whether the
     * Schema object itself can change depends on the Schema type, not on this declaration.
     */
    public static final Schema SCHEMA;

    /**
     * Starts the shared numbering at 1. From here down to KEY_89, keys take odd numbers and values
     * take even numbers, so the types alternate as KEY_1, VALUE_2, KEY_3, VALUE_4. The suffix is
     * part of the name only: nothing in this class looks fields up by number. Adding or reordering
     * declarations therefore changes no field's value here, though renaming one breaks every
     * caller that reads it.
     */
    public static final Key KEY_1;

    /**
     * First Value in the table. Each Value so far sits on the line after a Key and is separated
     * from the next Key only by blank lines. This layout is purely textual, because the class
     * itself never links a Value to the Key beside it.
     */
    public static final Value VALUE_2;
    public static final Key KEY_3;

    public static final Value VALUE_4;
    public static final Key KEY_5;

    public static final Value VALUE_6;
    public static final Key KEY_7;

    public static final Value VALUE_8;
    public static final Key KEY_9;

    public static final Value VALUE_10;
    public static final Key KEY_11;

    public static final Value VALUE_12;
    public static final Key KEY_13;

    public static final Value VALUE_14;
    public static final Key KEY_15;

    public static final Value VALUE_16;
    public static final Key KEY_17;

    public static final Value VALUE_18;
    public static final Key KEY_19;

    public static final Value VALUE_20;
    public static final Key KEY_21;

    public static final Value VALUE_22;
    public static final Key KEY_23;

    public static final Value VALUE_24;
    public static final Key KEY_25;

    public static final Value VALUE_26;
    public static final Key KEY_27;

    public static final Value VALUE_28;
    public static final Key KEY_29;

    public static final Value VALUE_30;
    public static final Key KEY_31;

    public static final Value VALUE_32;
    public static final Key KEY_33;

    public static final Value VALUE_34;
    public static final Key KEY_35;

    public static final Value VALUE_36;
    public static final Key KEY_37;

    public static final Value VALUE_38;
    public static final Key KEY_39;

    public static final Value VALUE_40;
    public static final Key KEY_41;

    public static final Value VALUE_42;
    public static final Key KEY_43;

    public static final Value VALUE_44;
    public static final Key KEY_45;

    public static final Value VALUE_46;
    public static final Key KEY_47;

    public static final Value VALUE_48;
    public static final Key KEY_49;

    public static final Value VALUE_50;
    public static final Key KEY_51;

    public static final Value VALUE_52;
    public static final Key KEY_53;

    public static final Value VALUE_54;
    public static final Key KEY_55;

    public static final Value VALUE_56;
    public static final Key KEY_57;

    public static final Value VALUE_58;
    public static final Key KEY_59;

    public static final Value VALUE_60;
    public static final Key KEY_61;

    public static final Value VALUE_62;
    public static final Key KEY_63;

    public static final Value VALUE_64;
    public static final Key KEY_65;

    public static final Value VALUE_66;
    public static final Key KEY_67;

    public static final Value VALUE_68;
    public static final Key KEY_69;

    public static final Value VALUE_70;
    public static final Key KEY_71;

    public static final Value VALUE_72;
    public static final Key KEY_73;

    public static final Value VALUE_74;
    public static final Key KEY_75;

    public static final Value VALUE_76;
    public static final Key KEY_77;

    public static final Value VALUE_78;
    public static final Key KEY_79;

    public static final Value VALUE_80;
    public static final Key KEY_81;

    public static final Value VALUE_82;
    public static final Key KEY_83;

    public static final Value VALUE_84;
    public static final Key KEY_85;

    public static final Value VALUE_86;
    public static final Key KEY_87;

    /**
     * Last even-numbered Value. Up to this point there are 44 values, VALUE_2 through VALUE_88,
     * and after it every Value carries an odd number.
     */
    public static final Value VALUE_88;
    /**
     * Last odd-numbered Key, closing the stretch that began at KEY_1 with 45 keys. No Value
     * follows it before the next Key.
     */
    public static final Key KEY_89;
    /**
     * Only place where two keys are declared back to back, which flips the parity of the sequence.
     * From here on keys take even numbers and values take odd ones, as in KEY_90, VALUE_91,
     * KEY_92. Code that derives a field's type from whether its number is odd or even must switch
     * rules at 90.
     */
    public static final Key KEY_90;

    /**
     * First odd-numbered Value. From here the alternation resumes as Value then Key, running from
     * VALUE_91 to VALUE_377, for 144 values in this second stretch.
     */
    public static final Value VALUE_91;
    public static final Key KEY_92;

    public static final Value VALUE_93;
    public static final Key KEY_94;

    public static final Value VALUE_95;
    public static final Key KEY_96;

    public static final Value VALUE_97;
    public static final Key KEY_98;

    public static final Value VALUE_99;
    public static final Key KEY_100;

    public static final Value VALUE_101;
    public static final Key KEY_102;

    public static final Value VALUE_103;
    public static final Key KEY_104;

    public static final Value VALUE_105;
    public static final Key KEY_106;

    public static final Value VALUE_107;
    public static final Key KEY_108;

    public static final Value VALUE_109;
    public static final Key KEY_110;

    public static final Value VALUE_111;
    public static final Key KEY_112;

    public static final Value VALUE_113;
    public static final Key KEY_114;

    public static final Value VALUE_115;
    public static final Key KEY_116;

    public static final Value VALUE_117;
    public static final Key KEY_118;

    public static final Value VALUE_119;
    public static final Key KEY_120;

    public static final Value VALUE_121;
    public static final Key KEY_122;

    public static final Value VALUE_123;
    public static final Key KEY_124;

    public static final Value VALUE_125;
    public static final Key KEY_126;

    public static final Value VALUE_127;
    public static final Key KEY_128;

    public static final Value VALUE_129;
    public static final Key KEY_130;

    public static final Value VALUE_131;
    public static final Key KEY_132;

    public static final Value VALUE_133;
    public static final Key KEY_134;

    public static final Value VALUE_135;
    public static final Key KEY_136;

    public static final Value VALUE_137;
    public static final Key KEY_138;

    public static final Value VALUE_139;
    public static final Key KEY_140;

    public static final Value VALUE_141;
    public static final Key KEY_142;

    public static final Value VALUE_143;
    public static final Key KEY_144;

    public static final Value VALUE_145;
    public static final Key KEY_146;

    public static final Value VALUE_147;
    public static final Key KEY_148;

    public static final Value VALUE_149;
    public static final Key KEY_150;

    public static final Value VALUE_151;
    public static final Key KEY_152;

    public static final Value VALUE_153;
    public static final Key KEY_154;

    public static final Value VALUE_155;
    public static final Key KEY_156;

    public static final Value VALUE_157;
    public static final Key KEY_158;

    public static final Value VALUE_159;
    public static final Key KEY_160;

    public static final Value VALUE_161;
    public static final Key KEY_162;

    public static final Value VALUE_163;
    public static final Key KEY_164;

    public static final Value VALUE_165;
    public static final Key KEY_166;

    public static final Value VALUE_167;
    public static final Key KEY_168;

    public static final Value VALUE_169;
    public static final Key KEY_170;

    public static final Value VALUE_171;
    public static final Key KEY_172;

    public static final Value VALUE_173;
    public static final Key KEY_174;

    public static final Value VALUE_175;
    public static final Key KEY_176;

    public static final Value VALUE_177;
    public static final Key KEY_178;

    public static final Value VALUE_179;
    public static final Key KEY_180;

    public static final Value VALUE_181;
    public static final Key KEY_182;

    public static final Value VALUE_183;
    public static final Key KEY_184;

    public static final Value VALUE_185;
    public static final Key KEY_186;

    public static final Value VALUE_187;
    public static final Key KEY_188;

    public static final Value VALUE_189;
    public static final Key KEY_190;

    public static final Value VALUE_191;
    public static final Key KEY_192;

    public static final Value VALUE_193;
    public static final Key KEY_194;

    public static final Value VALUE_195;
    public static final Key KEY_196;

    public static final Value VALUE_197;
    public static final Key KEY_198;

    public static final Value VALUE_199;
    public static final Key KEY_200;

    public static final Value VALUE_201;
    public static final Key KEY_202;

    public static final Value VALUE_203;
    public static final Key KEY_204;

    public static final Value VALUE_205;
    public static final Key KEY_206;

    public static final Value VALUE_207;
    public static final Key KEY_208;

    public static final Value VALUE_209;
    public static final Key KEY_210;

    public static final Value VALUE_211;
    public static final Key KEY_212;

    public static final Value VALUE_213;
    public static final Key KEY_214;

    public static final Value VALUE_215;
    public static final Key KEY_216;

    public static final Value VALUE_217;
    public static final Key KEY_218;

    public static final Value VALUE_219;
    public static final Key KEY_220;

    public static final Value VALUE_221;
    public static final Key KEY_222;

    public static final Value VALUE_223;
    public static final Key KEY_224;

    public static final Value VALUE_225;
    public static final Key KEY_226;

    public static final Value VALUE_227;
    public static final Key KEY_228;

    public static final Value VALUE_229;
    public static final Key KEY_230;

    public static final Value VALUE_231;
    public static final Key KEY_232;

    public static final Value VALUE_233;
    public static final Key KEY_234;

    public static final Value VALUE_235;
    public static final Key KEY_236;

    public static final Value VALUE_237;
    public static final Key KEY_238;

    public static final Value VALUE_239;
    public static final Key KEY_240;

    public static final Value VALUE_241;
    public static final Key KEY_242;

    public static final Value VALUE_243;
    public static final Key KEY_244;

    public static final Value VALUE_245;
    public static final Key KEY_246;

    public static final Value VALUE_247;
    public static final Key KEY_248;

    public static final Value VALUE_249;
    public static final Key KEY_250;

    public static final Value VALUE_251;
    public static final Key KEY_252;

    public static final Value VALUE_253;
    public static final Key KEY_254;

    public static final Value VALUE_255;
    public static final Key KEY_256;

    public static final Value VALUE_257;
    public static final Key KEY_258;

    public static final Value VALUE_259;
    public static final Key KEY_260;

    public static final Value VALUE_261;
    public static final Key KEY_262;

    public static final Value VALUE_263;
    public static final Key KEY_264;

    public static final Value VALUE_265;
    public static final Key KEY_266;

    public static final Value VALUE_267;
    public static final Key KEY_268;

    public static final Value VALUE_269;
    public static final Key KEY_270;

    public static final Value VALUE_271;
    public static final Key KEY_272;

    public static final Value VALUE_273;
    public static final Key KEY_274;

    public static final Value VALUE_275;
    public static final Key KEY_276;

    public static final Value VALUE_277;
    public static final Key KEY_278;

    public static final Value VALUE_279;
    public static final Key KEY_280;

    public static final Value VALUE_281;
    public static final Key KEY_282;

    public static final Value VALUE_283;
    public static final Key KEY_284;

    public static final Value VALUE_285;
    public static final Key KEY_286;

    public static final Value VALUE_287;
    public static final Key KEY_288;

    public static final Value VALUE_289;
    public static final Key KEY_290;

    public static final Value VALUE_291;
    public static final Key KEY_292;

    public static final Value VALUE_293;
    public static final Key KEY_294;

    public static final Value VALUE_295;
    public static final Key KEY_296;

    public static final Value VALUE_297;
    public static final Key KEY_298;

    public static final Value VALUE_299;
    public static final Key KEY_300;

    public static final Value VALUE_301;
    public static final Key KEY_302;

    public static final Value VALUE_303;
    public static final Key KEY_304;

    public static final Value VALUE_305;
    public static final Key KEY_306;

    public static final Value VALUE_307;
    public static final Key KEY_308;

    public static final Value VALUE_309;
    public static final Key KEY_310;

    public static final Value VALUE_311;
    public static final Key KEY_312;

    public static final Value VALUE_313;
    public static final Key KEY_314;

    public static final Value VALUE_315;
    public static final Key KEY_316;

    public static final Value VALUE_317;
    public static final Key KEY_318;

    public static final Value VALUE_319;
    public static final Key KEY_320;

    public static final Value VALUE_321;
    public static final Key KEY_322;

    public static final Value VALUE_323;
    public static final Key KEY_324;

    public static final Value VALUE_325;
    public static final Key KEY_326;

    public static final Value VALUE_327;
    public static final Key KEY_328;

    public static final Value VALUE_329;
    public static final Key KEY_330;

    public static final Value VALUE_331;
    public static final Key KEY_332;

    public static final Value VALUE_333;
    public static final Key KEY_334;

    public static final Value VALUE_335;
    public static final Key KEY_336;

    public static final Value VALUE_337;
    public static final Key KEY_338;

    public static final Value VALUE_339;
    public static final Key KEY_340;

    public static final Value VALUE_341;
    public static final Key KEY_342;

    public static final Value VALUE_343;
    public static final Key KEY_344;

    public static final Value VALUE_345;
    public static final Key KEY_346;

    public static final Value VALUE_347;
    public static final Key KEY_348;

    public static final Value VALUE_349;
    public static final Key KEY_350;

    public static final Value VALUE_351;
    public static final Key KEY_352;

    public static final Value VALUE_353;
    public static final Key KEY_354;

    public static final Value VALUE_355;
    public static final Key KEY_356;

    public static final Value VALUE_357;
    public static final Key KEY_358;

    public static final Value VALUE_359;
    public static final Key KEY_360;

    public static final Value VALUE_361;
    public static final Key KEY_362;

    public static final Value VALUE_363;
    public static final Key KEY_364;

    public static final Value VALUE_365;
    public static final Key KEY_366;

    public static final Value VALUE_367;
    public static final Key KEY_368;

    public static final Value VALUE_369;
    public static final Key KEY_370;

    public static final Value VALUE_371;
    public static final Key KEY_372;

    public static final Value VALUE_373;
    public static final Key KEY_374;

    public static final Value VALUE_375;
    public static final Key KEY_376;

    /**
     * Closes the table on a Value, so the last Key, KEY_376, is followed by this one Value. Across
     * the whole class there are 189 Key fields and 188 Value fields, which with SCHEMA makes 378
     * public static final fields in all. A new constant added after this line would continue the
     * sequence at 378, with the numbering still shared by both types.
     */
    public static final Value VALUE_377;
}
