/*
 * Builds the fixed Dutch word and sentence lists for the exercises, one new String array per
 * static method. Entries line up by index. In the five 40-entry arrays, position i holds a picture
 * file name, its matching sentence and four wrong sentences for that picture. In the four 13-entry
 * arrays, position i holds a gap sentence, its right word and two wrong words. WoordInZin reads
 * the 13-entry group with one random index, so those arrays must keep the same order and length.
 * Each method also stores its result in one shared static field, which then holds only the array
 * built last.
 */
package com.fenvitia.zinnenleren;

import android.content.Context;

/**
 * @file		PlaatjesMatrix.java
 * @brief		Bevat de filenamen van alle te gebruiken plaatjes
 * 				en de bijbehorende goede en foute zinnen en woorden
 */

public class PlaatjesMatrix {
	
	// The array to store these strings.
	private static String[] afbeeldingenMatrix;
	
	/**
	 * Returns picture names as plain identifiers with underscores and no file extension. Each call
	 * allocates a new array, so the caller owns what it gets back, and later calls of this class
	 * do not write into it.
	 */
	public static String[] vulAfbeeldingenMatrix(Context context) {

		// The size is a literal. To add a picture, raise 40 here and in the other four 40-entry
		// methods. Writing index 40 into this array throws ArrayIndexOutOfBoundsException, and any
		// slot that is never filled stays null.
		afbeeldingenMatrix = new String[40];
								
		afbeeldingenMatrix[0] = "els_knipt_papier";
		afbeeldingenMatrix[1] = "sem_is_bij_de_zee";
		afbeeldingenMatrix[2] = "floris_werkt_met_de_schop";
		afbeeldingenMatrix[3] = "klaas_zit_op_de_schommel";
		afbeeldingenMatrix[4] = "fien_zit_voor_een_muur";
		afbeeldingenMatrix[5] = "bas_speelt_met_de_blokken";
		afbeeldingenMatrix[6] = "jan_zit_op_de_fiets";
		afbeeldingenMatrix[7] = "jaap_zit_in_het_bad";
		afbeeldingenMatrix[8] = "hond_zit_in_zijn_hok";
		afbeeldingenMatrix[9] = "fleur_eet_een_ijs";
		afbeeldingenMatrix[10] = "emma_zit_op_het_paard";
		afbeeldingenMatrix[11] = "papa_maakt_vuur";
		afbeeldingenMatrix[12] = "poes_speelt_met_wol";
		afbeeldingenMatrix[13] = "koe_staat_in_de_wei";
		afbeeldingenMatrix[14] = "vis_in_de_kom";
		afbeeldingenMatrix[15] = "mama_zit_in_de_zon";
		afbeeldingenMatrix[16] = "opa_leest_de_krant";
		afbeeldingenMatrix[17] = "oma_bakt_taart";
		afbeeldingenMatrix[18] = "isa_gooit_de_bal";
		afbeeldingenMatrix[19] = "lisa_met_een_boot";
		afbeeldingenMatrix[20] = "amber_met_een_hoed";
		afbeeldingenMatrix[21] = "noor_zwemt_onder_water";
		afbeeldingenMatrix[22] = "tygo_bouwt_een_muur";
		afbeeldingenMatrix[23] = "bente_doet_brief_op_de_post";
		afbeeldingenMatrix[24] = "anne_en_kyra_in_de_trein";
		afbeeldingenMatrix[25] = "lars_op_de_step";
		afbeeldingenMatrix[26] = "peter_vangt_een_vis";
		afbeeldingenMatrix[27] = "maud_speelt_fluit";
		afbeeldingenMatrix[28] = "nina_eet_meloen";
		afbeeldingenMatrix[29] = "ruben_is_aan_het_koken";
		afbeeldingenMatrix[30] = "lucy_is_jarig";
		afbeeldingenMatrix[31] = "jens_is_aan_het_verven";
		afbeeldingenMatrix[32] = "joris_is_aan_het_zagen";
		afbeeldingenMatrix[33] = "han_en_mien_op_de_wip";
		afbeeldingenMatrix[34] = "lucas_loopt_door_de_plas";
		afbeeldingenMatrix[35] = "jil_doet_de_afwas";
		afbeeldingenMatrix[36] = "boris_speelt_op_drumstel";
		afbeeldingenMatrix[37] = "karin_speelt_viool";
		afbeeldingenMatrix[38] = "katrien_in_de_botsauto";
		afbeeldingenMatrix[39] = "stef_voetbalt";				
		
		// The same reference also stays in afbeeldingenMatrix until the next call of any method in
		// this class replaces it. Callers must keep their own reference instead of reading the
		// field.
		return afbeeldingenMatrix;
	}
	
	/**
	 * Correct sentences for the pictures. Index i describes the picture at index i of
	 * vulAfbeeldingenMatrix; for example, index 3, "klaas zit op de schommel", goes with
	 * "klaas_zit_op_de_schommel". Reordering one 40-entry array without the others pairs a picture
	 * with the wrong sentences.
	 */
	public static String[] vulGoedeZinnenMatrix(Context context) {

		afbeeldingenMatrix = new String[40];
				
		afbeeldingenMatrix[0] = "els knipt papier";
		afbeeldingenMatrix[1] = "sem is bij de zee";
		afbeeldingenMatrix[2] = "floris werkt met de schop";
		afbeeldingenMatrix[3] = "klaas zit op de schommel";
		afbeeldingenMatrix[4] = "fien zit voor een muur";
		afbeeldingenMatrix[5] = "bas speelt met de blokken";
		afbeeldingenMatrix[6] = "jan zit op de fiets";
		afbeeldingenMatrix[7] = "jaap zit in het bad";
		afbeeldingenMatrix[8] = "bas zit in zijn hok";
		afbeeldingenMatrix[9] = "fleur eet een ijs";
		afbeeldingenMatrix[10] = "emma zit op het paard";
		afbeeldingenMatrix[11] = "papa maakt vuur";
		afbeeldingenMatrix[12] = "poes speelt met wol";
		afbeeldingenMatrix[13] = "koe staat in de wei";
		afbeeldingenMatrix[14] = "vis in de kom";
		afbeeldingenMatrix[15] = "mama zit in de zon";
		afbeeldingenMatrix[16] = "opa leest de krant";
		afbeeldingenMatrix[17] = "oma bakt taart";
		afbeeldingenMatrix[18] = "isa gooit de bal";
		afbeeldingenMatrix[19] = "lisa met een boot";
		afbeeldingenMatrix[20] = "amber met een hoed";
		afbeeldingenMatrix[21] = "noor zwemt onder water";
		afbeeldingenMatrix[22] = "tygo bouwt een muur";
		afbeeldingenMatrix[23] = "bente doet brief op de post";
		afbeeldingenMatrix[24] = "anne en kyra in de trein";
		afbeeldingenMatrix[25] = "lars op de step";
		afbeeldingenMatrix[26] = "peter vangt een vis";
		afbeeldingenMatrix[27] = "maud speelt fluit";
		afbeeldingenMatrix[28] = "nina eet meloen";
		afbeeldingenMatrix[29] = "ruben is aan het koken";
		afbeeldingenMatrix[30] = "lucy is jarig";
		afbeeldingenMatrix[31] = "jens is aan het verven";
		afbeeldingenMatrix[32] = "joris is aan het zagen";
		afbeeldingenMatrix[33] = "han en mien op de wip";
		afbeeldingenMatrix[34] = "lucas loopt door de plas";
		afbeeldingenMatrix[35] = "jil doet de afwas";
		afbeeldingenMatrix[36] = "boris speelt op drumstel";
		afbeeldingenMatrix[37] = "karin speelt op de viool";
		afbeeldingenMatrix[38] = "katrien in de botsauto";
		afbeeldingenMatrix[39] = "stef is aan het voetballen";		
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * First set of wrong sentences, matched by index to the correct ones. They differ in meaning,
	 * mostly through one swapped word or phrase. For example, index 0 replaces "papier" with
	 * "water" and index 13 replaces "wei" with "stal".
	 */
	public static String[] vulFouteZinnen1Matrix(Context context) {

		afbeeldingenMatrix = new String[40];
								
		afbeeldingenMatrix[0] = "els knipt water";
		afbeeldingenMatrix[1] = "sem is in de zee";
		afbeeldingenMatrix[2] = "floris werkt met de fiets";
		afbeeldingenMatrix[3] = "klaas zit op de wip";
		afbeeldingenMatrix[4] = "fien zit op de muur";
		afbeeldingenMatrix[5] = "bas speelt met de fiets";
		afbeeldingenMatrix[6] = "jan zit in de auto";
		afbeeldingenMatrix[7] = "jaap zit naast het bad";
		afbeeldingenMatrix[8] = "bas zit in zijn huis";
		afbeeldingenMatrix[9] = "fleur eet een wortel";
		afbeeldingenMatrix[10] = "emma zit onder het paard";
		afbeeldingenMatrix[11] = "papa maakt glas";
		afbeeldingenMatrix[12] = "poes speelt met wolk";
		afbeeldingenMatrix[13] = "koe staat in de stal";
		afbeeldingenMatrix[14] = "vis uit de kom";
		afbeeldingenMatrix[15] = "mama zit op de zon";
		afbeeldingenMatrix[16] = "opa leest de kaart";
		afbeeldingenMatrix[17] = "oma bakt koek";
		afbeeldingenMatrix[18] = "isa vangt de bal";
		afbeeldingenMatrix[19] = "lisa met de hoed";
		afbeeldingenMatrix[20] = "amber met een doos";
		afbeeldingenMatrix[21] = "noor fietst in het water";
		afbeeldingenMatrix[22] = "tygo bouwt een vuur";
		afbeeldingenMatrix[23] = "bente krijgt een brief";
		afbeeldingenMatrix[24] = "anne en kyra op de trein";
		afbeeldingenMatrix[25] = "lars op de fiets";
		afbeeldingenMatrix[26] = "peter vangt een laars";
		afbeeldingenMatrix[27] = "maud speelt gitaar";
		afbeeldingenMatrix[28] = "nina eet banaan";
		afbeeldingenMatrix[29] = "ruben is aan het slapen";
		afbeeldingenMatrix[30] = "lucy is ziek";
		afbeeldingenMatrix[31] = "jens is aan het kleien";
		afbeeldingenMatrix[32] = "joris is aan het boren";
		afbeeldingenMatrix[33] = "han en mien op de wap";
		afbeeldingenMatrix[34] = "lucas loopt in de zon";
		afbeeldingenMatrix[35] = "jil ruimt op";
		afbeeldingenMatrix[36] = "boris speelt op piano";
		afbeeldingenMatrix[37] = "karin speelt op de fluit";
		afbeeldingenMatrix[38] = "katrien in de slee";
		afbeeldingenMatrix[39] = "stef doet volleyballen";
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Second set of wrong sentences, again matched by index and differing in meaning from the
	 * correct sentence. For example, index 9 turns "fleur eet een ijs" into "fleur eet geen ijs",
	 * and index 3 puts klaas "op de fiets" instead of "op de schommel".
	 */
	public static String[] vulFouteZinnen2Matrix(Context context) {

		afbeeldingenMatrix = new String[40];
								
		afbeeldingenMatrix[0] = "els vouwt papier";
		afbeeldingenMatrix[1] = "sem is op de zee";
		afbeeldingenMatrix[2] = "floris werkt met de lepel";
		afbeeldingenMatrix[3] = "klaas zit op de fiets";
		afbeeldingenMatrix[4] = "fien zit voor een huis";
		afbeeldingenMatrix[5] = "bas speelt met de hond";
		afbeeldingenMatrix[6] = "jan zit op de step";
		afbeeldingenMatrix[7] = "jaap zit in het huis";
		afbeeldingenMatrix[8] = "bas zit op zijn hok";
		afbeeldingenMatrix[9] = "fleur eet geen ijs";
		afbeeldingenMatrix[10] = "emma loopt naast het paard";
		afbeeldingenMatrix[11] = "papa in het vuur";
		afbeeldingenMatrix[12] = "poes speelt met blokken";
		afbeeldingenMatrix[13] = "koe zit in de wei";
		afbeeldingenMatrix[14] = "vis op de kom";
		afbeeldingenMatrix[15] = "mama zit in het huis";
		afbeeldingenMatrix[16] = "opa drinkt water";
		afbeeldingenMatrix[17] = "oma bakt vis";
		afbeeldingenMatrix[18] = "isa gooit de boot";
		afbeeldingenMatrix[19] = "lisa zit in de boot";
		afbeeldingenMatrix[20] = "amber met een pet";
		afbeeldingenMatrix[21] = "noor loopt in het water";
		afbeeldingenMatrix[22] = "tygo bouwt een tafel";
		afbeeldingenMatrix[23] = "bente post een vogel";
		afbeeldingenMatrix[24] = "anne en kyra in de auto";
		afbeeldingenMatrix[25] = "lars op de boot";
		afbeeldingenMatrix[26] = "peter vangt een mes";
		afbeeldingenMatrix[27] = "maud speelt trompet";
		afbeeldingenMatrix[28] = "nina eet aardbei";
		afbeeldingenMatrix[29] = "ruben is aan het eten";
		afbeeldingenMatrix[30] = "lucy zit op school";
		afbeeldingenMatrix[31] = "jens is aan het lezen";
		afbeeldingenMatrix[32] = "joris is aan het vijlen";
		afbeeldingenMatrix[33] = "han en mien in de wip";
		afbeeldingenMatrix[34] = "lucas loopt in het bos";
		afbeeldingenMatrix[35] = "jil doet stofzuigen";
		afbeeldingenMatrix[36] = "boris speelt op viool";
		afbeeldingenMatrix[37] = "karin tikt op de viool";
		afbeeldingenMatrix[38] = "katrien in de skelter";
		afbeeldingenMatrix[39] = "stef gooit de bal";
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Third set of wrong sentences. These keep the sentence of the same index but change the
	 * letters of one word. For example, index 1 shortens "zee" to "ze", index 6 writes "fiets" as
	 * "feets" and index 11 writes "vuur" as "vuuur".
	 */
	public static String[] vulFouteZinnen3Matrix(Context context) {

		afbeeldingenMatrix = new String[40];
								
		afbeeldingenMatrix[0] = "els knopt papier";
		afbeeldingenMatrix[1] = "sem is bij de ze";
		afbeeldingenMatrix[2] = "floris werkt met de scop";
		afbeeldingenMatrix[3] = "klaas zit op de schammel";
		afbeeldingenMatrix[4] = "fien zit voor een maar";
		afbeeldingenMatrix[5] = "bas spilt met de blokken";
		afbeeldingenMatrix[6] = "jan zit op de feets";
		afbeeldingenMatrix[7] = "jaap zit in het bod";
		afbeeldingenMatrix[8] = "bas zit in zijn hoek";
		afbeeldingenMatrix[9] = "fleur eet een eis";
		afbeeldingenMatrix[10] = "emma zit op het pard";
		afbeeldingenMatrix[11] = "papa maakt vuuur";
		afbeeldingenMatrix[12] = "poes speelt met wil";
		afbeeldingenMatrix[13] = "koe staat in de wij";
		afbeeldingenMatrix[14] = "vos in de kom";
		afbeeldingenMatrix[15] = "mama zit in de zan";
		afbeeldingenMatrix[16] = "opa leest de krand";
		afbeeldingenMatrix[17] = "oma bokt taart";
		afbeeldingenMatrix[18] = "isa goit de bal";
		afbeeldingenMatrix[19] = "lisa met een bood";
		afbeeldingenMatrix[20] = "amber met een hod";
		afbeeldingenMatrix[21] = "noor zwimt onder water";
		afbeeldingenMatrix[22] = "tygo bouwet een muur";
		afbeeldingenMatrix[23] = "bente doet breif op de post";
		afbeeldingenMatrix[24] = "anne en kyra in de trijn";
		afbeeldingenMatrix[25] = "lars op de stip";
		afbeeldingenMatrix[26] = "peter vangt een viss";
		afbeeldingenMatrix[27] = "maud speelt flut";
		afbeeldingenMatrix[28] = "nina eet meleon";
		afbeeldingenMatrix[29] = "ruben is aan het kokken";
		afbeeldingenMatrix[30] = "lucy is jarrig";
		afbeeldingenMatrix[31] = "jens is aan het varven";
		afbeeldingenMatrix[32] = "joris is aan het zageen";
		afbeeldingenMatrix[33] = "han en mien op de wop";
		afbeeldingenMatrix[34] = "lucas loept door de plas";
		afbeeldingenMatrix[35] = "jil doet de afvas";
		afbeeldingenMatrix[36] = "boris speelt op dramstel";
		afbeeldingenMatrix[37] = "karin speelt op de viol";
		afbeeldingenMatrix[38] = "katrien in de botssauto";
		afbeeldingenMatrix[39] = "stef is aan het voetbalen";		
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Fourth set, built like the third with other spelling changes. For example, index 0 turns
	 * "knipt" into "knapt", index 17 turns "taart" into "tart" and index 28 turns "meloen" into
	 * "melon". It still needs one entry per picture index.
	 */
	public static String[] vulFouteZinnen4Matrix(Context context) {

		afbeeldingenMatrix = new String[40];
								
		afbeeldingenMatrix[0] = "els knapt papier";
		afbeeldingenMatrix[1] = "sem is bei de zee";
		afbeeldingenMatrix[2] = "floris werkt met de shop";
		afbeeldingenMatrix[3] = "klaas zit op de schimmel";
		afbeeldingenMatrix[4] = "fien zit voor een mur";
		afbeeldingenMatrix[5] = "bas speelt met de blakken";
		afbeeldingenMatrix[6] = "jan zit op de feits";
		afbeeldingenMatrix[7] = "jaap zit in het baad";
		afbeeldingenMatrix[8] = "bas zit in zijn hook";
		afbeeldingenMatrix[9] = "fleur eet een is";
		afbeeldingenMatrix[10] = "emma zit op het paaard";
		afbeeldingenMatrix[11] = "papa maakt vur";
		afbeeldingenMatrix[12] = "poes speelt met wal";
		afbeeldingenMatrix[13] = "koe staad in de wei";
		afbeeldingenMatrix[14] = "vis in de kam";
		afbeeldingenMatrix[15] = "mama zit in de zin";
		afbeeldingenMatrix[16] = "opa leest de kraant";
		afbeeldingenMatrix[17] = "oma bakt tart";
		afbeeldingenMatrix[18] = "isa gooit de baal";
		afbeeldingenMatrix[19] = "lisa met een bot";
		afbeeldingenMatrix[20] = "amber met een houd";
		afbeeldingenMatrix[21] = "noor zwamt onder water";
		afbeeldingenMatrix[22] = "tygo bouvt een muur";
		afbeeldingenMatrix[23] = "bente doet braf op de post";
		afbeeldingenMatrix[24] = "anne en kyra in de trin";
		afbeeldingenMatrix[25] = "lars op de stap";
		afbeeldingenMatrix[26] = "peter vangt een vos";
		afbeeldingenMatrix[27] = "maud speelt fluid";
		afbeeldingenMatrix[28] = "nina eet melon";
		afbeeldingenMatrix[29] = "ruben is aan het kaken";
		afbeeldingenMatrix[30] = "lucy is jarich";
		afbeeldingenMatrix[31] = "jens is aan het virven";
		afbeeldingenMatrix[32] = "joris is aan het zaagen";
		afbeeldingenMatrix[33] = "han en mien op de wap";
		afbeeldingenMatrix[34] = "lucas lopt door de plas";
		afbeeldingenMatrix[35] = "jil doet de afwass";
		afbeeldingenMatrix[36] = "boris speelt op dromstel";
		afbeeldingenMatrix[37] = "karin speelt op de vool";
		afbeeldingenMatrix[38] = "katrien in de bosauto";
		afbeeldingenMatrix[39] = "stef is aan het votballen";
						
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Gap sentences in which "....." or "......" marks the missing word. WoordInZin shows entry i
	 * and takes the word for the gap from index i of the three word arrays below.
	 */
	public static String[] vulZinnenMatrix(Context context) {

		// Only 13 entries. WoordInZin draws its index from this array's length, so each of the
		// three word arrays must hold at least as many entries. Otherwise its lookup throws
		// ArrayIndexOutOfBoundsException once the index passes their end.
		afbeeldingenMatrix = new String[13];
								
		afbeeldingenMatrix[0] = "Mogen we naar de .....?";
		afbeeldingenMatrix[1] = "De haren wapperen in de .....";
		afbeeldingenMatrix[2] = "Els ..... in het papier";
		afbeeldingenMatrix[3] = "Emma zit op het .....";
		afbeeldingenMatrix[4] = "Jan helpt mama met de .....";
		afbeeldingenMatrix[5] = "Opa leest de .....";
		afbeeldingenMatrix[6] = "Oma bakt een taart in de .....";
		afbeeldingenMatrix[7] = "Lisa vaart op een .....";
		afbeeldingenMatrix[8] = "Peter vangt een vis met een .....";
		afbeeldingenMatrix[9] = "Karin ...... in het zwembad";
		afbeeldingenMatrix[10] = "Nina eet een ...... ";
		afbeeldingenMatrix[11] = "Jan speelt met de ...... ";		
		afbeeldingenMatrix[12] = "Pieter loopt samen met zijn ...... ";		
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Holds the word that fills each gap of vulZinnenMatrix at the same index. For example, index
	 * 3, "Emma zit op het .....", takes "paard", and index 8, "Peter vangt een vis met een .....",
	 * takes "hengel".
	 */
	public static String[] vulGoedeWoordenMatrix(Context context) {

		afbeeldingenMatrix = new String[13];
								
		afbeeldingenMatrix[0] = "winkel";
		afbeeldingenMatrix[1] = "wind";
		afbeeldingenMatrix[2] = "knipt";
		afbeeldingenMatrix[3] = "paard";
		afbeeldingenMatrix[4] = "afwas";
		afbeeldingenMatrix[5] = "krant";
		afbeeldingenMatrix[6] = "keuken";
		afbeeldingenMatrix[7] = "boot";
		afbeeldingenMatrix[8] = "hengel";
		afbeeldingenMatrix[9] = "zwemt";
		afbeeldingenMatrix[10] = "meloen";
		afbeeldingenMatrix[11] = "blokken";		
		afbeeldingenMatrix[12] = "hond";		
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * First wrong choice for each gap. WoordInZin only ever shows the three words of one index
	 * together. A word may therefore repeat across indexes without clashing, as "auto" does at 3
	 * and 10.
	 */
	public static String[] vulFouteWoorden1Matrix(Context context) {

		afbeeldingenMatrix = new String[13];
								
		afbeeldingenMatrix[0] = "wissel";
		afbeeldingenMatrix[1] = "wond";
		afbeeldingenMatrix[2] = "knapt";
		afbeeldingenMatrix[3] = "auto";
		afbeeldingenMatrix[4] = "peper";
		afbeeldingenMatrix[5] = "kront";
		afbeeldingenMatrix[6] = "zolder";
		afbeeldingenMatrix[7] = "fiets";
		afbeeldingenMatrix[8] = "schoen";
		afbeeldingenMatrix[9] = "roeit";
		afbeeldingenMatrix[10] = "auto";
		afbeeldingenMatrix[11] = "jas";		
		afbeeldingenMatrix[12] = "slang";		
		
		return afbeeldingenMatrix;
	}
	
	/**
	 * Second wrong choice for each gap. Traced through WoordInZin for index 3 with knopselectie 1:
	 * the second button shows "paard", the first shows "auto" from the previous array, and the
	 * third shows "worm" from this one.
	 */
	public static String[] vulFouteWoorden2Matrix(Context context) {

		afbeeldingenMatrix = new String[13];
								
		afbeeldingenMatrix[0] = "wikkel";
		afbeeldingenMatrix[1] = "wild";
		afbeeldingenMatrix[2] = "knoopt";
		afbeeldingenMatrix[3] = "worm";
		afbeeldingenMatrix[4] = "zout";
		afbeeldingenMatrix[5] = "deur";
		afbeeldingenMatrix[6] = "hal";
		afbeeldingenMatrix[7] = "bus";
		afbeeldingenMatrix[8] = "broek";
		afbeeldingenMatrix[9] = "vliegt";
		afbeeldingenMatrix[10] = "fiets";
		afbeeldingenMatrix[11] = "school";		
		afbeeldingenMatrix[12] = "vogel";		
		
		return afbeeldingenMatrix;
	}

}
