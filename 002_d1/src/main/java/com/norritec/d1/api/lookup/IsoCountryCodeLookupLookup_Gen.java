/*
 * Gives typed yes/no checks over a single lookup value held by the AbstractComponentLookup base
 * class. The base class stores the current lookup and returns it from getLookup(); this class adds
 * only a fixed field name and a long run of predicates. Each predicate takes the current value and
 * compares it with equals to one constant on IsoCountryCodeLookupLookup.constants, so callers can
 * branch on the value without handling the constants themselves. Nothing here keeps state, so the
 * predicates can be called in any order and any number of times.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * The type argument ties getLookup() to IsoCountryCodeLookupLookup, which is why each predicate
 * can compare its result with that class's constants. The class declares no fields and no
 * constructor, so Java supplies a public no-argument constructor, and any state the predicates
 * read lives in the superclass.
 */
public class IsoCountryCodeLookupLookup_Gen extends AbstractComponentLookup<IsoCountryCodeLookupLookup> {
	/**
	 * Returns the same literal on every call, and the trailing spaces are part of the value. Code
	 * that compares this name with equals against an unpadded name, such as one typed by hand or
	 * trimmed from input, will not match unless one side is trimmed first. Keep the padding as it
	 * is when editing the literal.
	 */
	public String fieldName() {
		return "ISO_COUNTRY_FLG               ";
	}

	/**
	 * Each call reads getLookup() again, then calls equals on that result with the constant as the
	 * argument. If getLookup() returns null, the call throws NullPointerException rather than
	 * returning false, so callers must make sure a value is set first. A null constant would
	 * simply give false, because it is only the argument. The equals method of the lookup's own
	 * class decides what counts as a match.
	 */
	public boolean isLu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LU);
	}

	/**
	 * Method names follow the constant names, with the first letter capitalised and the second in
	 * lower case, so isBn reads constants.BN. That pairing is the only link between a method and
	 * its constant. Keep it when adding or renaming a check, so that callers can find the right
	 * method from the constant name alone.
	 */
	public boolean isBn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BN);
	}

	public boolean isPw() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PW);
	}

	public boolean isBr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BR);
	}

	/**
	 * isId tests whether the lookup equals the constant named ID, like every other predicate here.
	 * It does not check whether an identifier is present or valid, despite how the name reads at a
	 * call site.
	 */
	public boolean isId() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.ID);
	}

	public boolean isMf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MF);
	}

	public boolean isOm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.OM);
	}

	public boolean isSs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SS);
	}

	public boolean isGi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GI);
	}

	public boolean isIl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IL);
	}

	public boolean isMn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MN);
	}

	/**
	 * The compiler cannot catch a predicate that reads the wrong constant, for example isSg
	 * pointing at a neighbouring constant, because every constant has the same type. When you edit
	 * a body, check that the constant name matches the method name letter for letter.
	 */
	public boolean isSg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SG);
	}

	public boolean isYt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.YT);
	}

	public boolean isAd() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AD);
	}

	public boolean isCc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CC);
	}

	public boolean isGe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GE);
	}

	public boolean isKg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KG);
	}

	public boolean isSk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SK);
	}

	public boolean isIq() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IQ);
	}

	public boolean isCh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CH);
	}

	public boolean isGr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GR);
	}

	public boolean isXk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.XK);
	}

	public boolean isIm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IM);
	}

	public boolean isMs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MS);
	}

	public boolean isAi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AI);
	}

	public boolean isCl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CL);
	}

	public boolean isEs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.ES);
	}

	public boolean isAm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AM);
	}

	public boolean isAu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AU);
	}

	public boolean isCx() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CX);
	}

	/**
	 * The methods are in no particular order, neither alphabetical nor grouped. Nothing depends on
	 * their position, so a new predicate can go anywhere in the class without changing the
	 * behaviour of the others.
	 */
	public boolean isNp() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NP);
	}

	public boolean isLa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LA);
	}

	public boolean isPs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PS);
	}

	public boolean isPg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PG);
	}

	public boolean isNl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NL);
	}

	public boolean isDe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.DE);
	}

	public boolean isLi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LI);
	}

	public boolean isPk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PK);
	}

	public boolean isTm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TM);
	}

	public boolean isFo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.FO);
	}

	public boolean isUa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.UA);
	}

	public boolean isHr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.HR);
	}

	public boolean isLt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LT);
	}

	public boolean isBm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BM);
	}

	public boolean isHn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.HN);
	}

	/**
	 * isBy, like isMe further down, tests only the constant of that name. Read such names at call
	 * sites as a check against the constant BY, not as English words.
	 */
	public boolean isBy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BY);
	}

	public boolean isMe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.ME);
	}

	public boolean isSv() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SV);
	}

	public boolean isMa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MA);
	}

	public boolean isGh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GH);
	}

	public boolean isSj() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SJ);
	}

	public boolean isMm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MM);
	}

	public boolean isSn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SN);
	}

	public boolean isEe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.EE);
	}

	public boolean isIt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IT);
	}

	public boolean isMv() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MV);
	}

	public boolean isVc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VC);
	}

	public boolean isZm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.ZM);
	}

	public boolean isAl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AL);
	}

	public boolean isRe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.RE);
	}

	public boolean isVg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VG);
	}

	public boolean isUz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.UZ);
	}

	public boolean isCo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CO);
	}

	public boolean isAt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AT);
	}

	public boolean isGu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GU);
	}

	public boolean isKw() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KW);
	}

	public boolean isMz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MZ);
	}

	public boolean isZa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.ZA);
	}

	public boolean isJe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.JE);
	}

	public boolean isNg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NG);
	}

	/**
	 * isNo returns true when the lookup equals the constant NO. It is not a negation or a "has no
	 * value" test, so a call such as if (x.isNo()) means the value matches NO.
	 */
	public boolean isNo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NO);
	}

	public boolean isNc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NC);
	}

	public boolean isPr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PR);
	}

	public boolean isRu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.RU);
	}

	public boolean isTt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TT);
	}

	public boolean isBa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BA);
	}

	public boolean isPf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PF);
	}

	public boolean isTh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TH);
	}

	public boolean isBe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BE);
	}

	public boolean isBh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BH);
	}

	public boolean isDk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.DK);
	}

	public boolean isNz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NZ);
	}

	public boolean isSa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SA);
	}

	public boolean isBl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BL);
	}

	/**
	 * isDo compares against the constant DO and has no link to any action. Like all the other
	 * predicates, it has no side effects in the code shown here.
	 */
	public boolean isDo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.DO);
	}

	public boolean isJp() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.JP);
	}

	public boolean isLs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LS);
	}

	public boolean isSe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SE);
	}

	public boolean isBt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BT);
	}

	public boolean isFr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.FR);
	}

	public boolean isHu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.HU);
	}

	public boolean isPy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PY);
	}

	public boolean isKe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KE);
	}

	public boolean isMh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MH);
	}

	public boolean isMd() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MD);
	}

	public boolean isWs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.WS);
	}

	public boolean isCa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CA);
	}

	public boolean isGg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GG);
	}

	public boolean isMp() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MP);
	}

	public boolean isSi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SI);
	}

	public boolean isSm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SM);
	}

	public boolean isGp() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GP);
	}

	public boolean isTc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TC);
	}

	/**
	 * isIs tests the constant IS, not identity or type. For an identity or instanceof check, go
	 * through getLookup() directly instead of using this method.
	 */
	public boolean isIs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IS);
	}

	public boolean isMu() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MU);
	}

	public boolean isCn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CN);
	}

	public boolean isGl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GL);
	}

	public boolean isKr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KR);
	}

	public boolean isIo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IO);
	}

	public boolean isMq() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MQ);
	}

	public boolean isCr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CR);
	}

	public boolean isSz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SZ);
	}

	public boolean isUy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.UY);
	}

	/**
	 * Two predicates can both return true for the same value only if their constants are equal
	 * under the lookup class's equals. Code that chains these checks with else-if takes the first
	 * true branch, so the order of those checks matters only in that case.
	 */
	public boolean isAs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AS);
	}

	public boolean isCv() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CV);
	}

	public boolean isGt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GT);
	}

	public boolean isKz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KZ);
	}

	public boolean isMy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MY);
	}

	public boolean isCz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CZ);
	}

	public boolean isPm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PM);
	}

	public boolean isNf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NF);
	}

	public boolean isLc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LC);
	}

	public boolean isTw() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TW);
	}

	public boolean isPe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PE);
	}

	public boolean isBd() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BD);
	}

	public boolean isLk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LK);
	}

	public boolean isVn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VN);
	}

	public boolean isWf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.WF);
	}

	public boolean isLv() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LV);
	}

	public boolean isBg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.BG);
	}

	public boolean isLr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.LR);
	}

	public boolean isFm() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.FM);
	}

	public boolean isJo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.JO);
	}

	public boolean isSd() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.SD);
	}

	public boolean isTz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TZ);
	}

	public boolean isPt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PT);
	}

	public boolean isHt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.HT);
	}

	public boolean isDz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.DZ);
	}

	public boolean isMg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MG);
	}

	/**
	 * Branching across many values with a chain of these predicates calls getLookup() and equals
	 * once per check. For example, a chain that reaches its tenth test makes ten getLookup() calls
	 * and ten comparisons. This matters only where such a chain runs in a tight loop.
	 */
	public boolean isUs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.US);
	}

	public boolean isGb() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GB);
	}

	public boolean isMc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MC);
	}

	public boolean isEc() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.EC);
	}

	public boolean isEg() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.EG);
	}

	public boolean isIe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IE);
	}

	public boolean isMk() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MK);
	}

	public boolean isGf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GF);
	}

	public boolean isKh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KH);
	}

	public boolean isAf() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AF);
	}

	public boolean isIr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IR);
	}

	public boolean isMx() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MX);
	}

	public boolean isVe() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VE);
	}

	/**
	 * isIn tests the constant IN. It is not a membership test over a set of values; to check
	 * several values, call several predicates or compare getLookup() against a collection
	 * yourself.
	 */
	public boolean isIn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.IN);
	}

	public boolean isMt() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.MT);
	}

	public boolean isVi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VI);
	}

	public boolean isGw() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GW);
	}

	public boolean isGs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.GS);
	}

	public boolean isKy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.KY);
	}

	public boolean isVa() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.VA);
	}

	public boolean isAr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AR);
	}

	public boolean isNi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.NI);
	}

	public boolean isPl() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PL);
	}

	public boolean isRo() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.RO);
	}

	public boolean isTr() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TR);
	}

	public boolean isCy() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.CY);
	}

	public boolean isRs() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.RS);
	}

	public boolean isAz() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.AZ);
	}

	public boolean isTj() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TJ);
	}

	public boolean isFi() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.FI);
	}

	public boolean isPh() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.PH);
	}

	/**
	 * A constant added to IsoCountryCodeLookupLookup.constants gets no predicate here on its own,
	 * because each check is a hand-written method. Add a new method in this same one-line form,
	 * named after the constant as described above, so callers have a matching isXx check.
	 */
	public boolean isTn() {
		return getLookup().equals(IsoCountryCodeLookupLookup.constants.TN);
	}
}
