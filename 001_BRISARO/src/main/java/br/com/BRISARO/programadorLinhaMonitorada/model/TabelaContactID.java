/*
 * Maps four-digit event code strings to Portuguese event descriptions and sorts them into user,
 * zone, PGM and keypad categories. The constructor fills five separate HashMaps on each new
 * instance. Description lookup reads only the main table, while each category check reads only its
 * own table. Every code placed in a category table is also in the main table, so a code added to a
 * category also needs a main-table entry to get a description.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import java.util.HashMap;
import java.util.Map;

public class TabelaContactID {

	
	/**
	 * Main table and the only source of descriptions. Many codes come in pairs that differ only in
	 * the first digit: 1 for the problem or trigger, 3 for its restoration (1301/3301, for
	 * example).
	 */
	Map<String, String> eventos = new HashMap<>();
	/**
	 * Category tables are used only as membership sets: the methods test whether get returns
	 * non-null, so their description strings are never returned to callers.
	 */
	Map<String, String> eventosUsuario = new HashMap<>();
	Map<String, String> eventosZona = new HashMap<>();
	Map<String, String> eventosPGM = new HashMap<>();
	/**
	 * The maps are package-private and mutable, so other code in this package could change them
	 * after construction and alter both lookups and category checks.
	 */
	Map<String, String> eventosTeclado = new HashMap<>();
	
	
	/**
	 * No table is static, so each instance builds its own copies and there is no shared state
	 * between instances.
	 */
	public TabelaContactID() {
		super();
		
		//Popula tabela Eventos
		eventos.put("3401", "ARME POR USUÁRIO");
		// Keys are matched as exact strings, so a code with padding, a different length or other
		// characters misses every table.
		eventos.put("3407", "ARME VIA PC/SMS/TEL./APLICATIVO");
		eventos.put("3441", "ARME STAY");
		eventos.put("3409", "ARME VIA CONTROLE REMOTO");
		eventos.put("3442", "ARME STAY POR CONTROLE REMOTO");
		eventos.put("3408", "ARME RÁPIDO");
		eventos.put("3403", "AUTO-ARME");
		eventos.put("3404", "AUTO-ARME POR NÃO-MOVIMENTO");
		eventos.put("3464", "AUTO-ARME ADIADO");
		
		// Disarm codes start with 1 here, while the arm codes above start with 3.
		eventos.put("1409", "DESARME VIA CONTROLE REMOTO");
		eventos.put("1401", "DESARME POR USUÁRIO");
		eventos.put("1407", "DESARME VIA PC/SMS/TEL./APLICATIVO");
		eventos.put("1121", "COAÇÃO");
		eventos.put("1429", "INICIO DE RONDA");
		eventos.put("1430", "FIM DE RONDA");
		eventos.put("1611", "RONDA OK");
		eventos.put("1612", "RONDA FALHOU");
		
		// From here, most entries come in problem/restoration pairs; the category tables below
		// pick out subsets of them.
		eventos.put("1383", "PROBLEMA DE TAMPER");
		eventos.put("3383", "RESTAURAÇÃO DE TAMPER");
		eventos.put("1130", "DISPARO DA ZONA");
		eventos.put("3130", "RESTAURAÇÃO DA ZONA");
		eventos.put("1573", "AUTO-ANULAÇÃO DE ZONA");
		eventos.put("1570", "ZONA DESATIVADA (BYPASS)");
		
		eventos.put("1311", "PROBLEMA BATERIA MORTA");
		eventos.put("3311", "RESTAURAÇÃO BATERIA MORTA");
		
		eventos.put("1602", "TESTE DE REPORTE");
		eventos.put("1422", "PGM ATIVADA POR USUÁRIO");
		eventos.put("3422", "PGM DESATIVADA POR USUÁRIO");
		eventos.put("1421", "ACESSO NEGADO (ERROU SENHA 5 VEZES)");
		eventos.put("1410", "ACESSO REMOTO");
		eventos.put("1306", "ALTERAÇÃO DE PROGRAMAÇÃO");
		eventos.put("1627", "ENTROU NA PROGRAMAÇÃO");
		eventos.put("1628", "SAIU DA PROGRAMAÇÃO");
		
		eventos.put("1120", "PÂNICO 1");
		eventos.put("1100", "PÂNICO 2 (MÉDICO)");
		eventos.put("1110", "PÂNICO 3 (INCÊNDIO)");
		eventos.put("1122", "PÂNICO (SILENCIOSO)");
		eventos.put("1616", "PEDIDO DE MANUTENÇÃO");
		
		eventos.put("1300", "PROBLEMA DE SAÍDA AUXILIAR");
		eventos.put("3300", "RESTAURAÇÃO DE SAÍDA AUXILIAR");
		eventos.put("1301", "PROBLEMA DE FALTA DE AC");
		eventos.put("3301", "RESTAURAÇÃO DE AC");
		eventos.put("1302", "PROBLEMA DE BATERIA");
		eventos.put("3302", "RESTAURAÇÃO DE BATERIA");
		eventos.put("1321", "PROBLEMA DE SIRENE");
		eventos.put("3321", "RESTAURAÇÃO DO PROBLEMA DE SIRENE");
		eventos.put("1351", "PROBLEMA DE LINHA TELEFÔNICA");
		eventos.put("3351", "RESTAURAÇÃO DE LINHA TELEFÔNICA");
		eventos.put("1370", "PROBLEMA DE CURTO DE ZONA");
		eventos.put("3370", "RESTAURAÇÃO DE CURTO DE ZONA");
		eventos.put("1330", "PROBLEMA DE TECLADO");
		eventos.put("3330", "RESTAURAÇÃO DE TECLADO");
		eventos.put("1360", "PROBLEMA DE GPRS");
		eventos.put("3360", "RESTAURAÇÃO DE GPRS");
		eventos.put("1361", "PROBLEMA DE ETHERNET");
		eventos.put("3361", "RESTAURAÇÃO DE ETHERNET");
		eventos.put("1362", "PROBLEMA DE SMS");
		eventos.put("3362", "RESTAURAÇÃO DE SMS");
		eventos.put("1363", "PROBLEMA NO MÓDULO CELULAR");
		eventos.put("3363", "RESTAURAÇÃO DO MÓDULO CELULAR");
		eventos.put("1623", "BUFFER DE EVENTOS A 90%");
		eventos.put("1624", "BUFFER DE EVENTOS CHEIO");
		eventos.put("1384", "BATERIA BAIXA DO SENSOR");
		eventos.put("3384", "RESTAURAÇÃO BATERIA BAIXA DO SENSOR");
		eventos.put("1312", "PROBLEMA DE CURTO NO BARRAMENTO");
		eventos.put("3312", "RESTAURAÇÃO DE CURTO NO BARRAMENTO");
		eventos.put("1381", "FALHA DE SUPERVISÃO SENSOR");
		eventos.put("3381", "RESTAURAÇÃO SUPERVISÃO SENSOR");
		eventos.put("1366", "PROBLEMA DE MÓDULO ETHERNET");
		eventos.put("3366", "RESTAURAÇÃO DE MÓDULO ETHERNET");
		eventos.put("1338", "PROBLEMA BATERIA FRACA CONTROLE REMOTO");
		eventos.put("3338", "RESTAURAÇÃO BATERIA FRACA CONTROLE REMOTO");
		eventos.put("1342", "PROBLEMA AC TECLADO SEM FIO");
		eventos.put("3342", "RESTAURAÇÃO AC TECLADO SEM FIO");
		eventos.put("1345", "PROBLEMA BATERIA FRACA TECLADO SEM FIO");
		eventos.put("3345", "RESTAURAÇÃO BATERIA FRACA TECLADO SEM FIO");
		eventos.put("1322", "PROBLEMA DE SUPERVISÃO DE SIRENE");
		eventos.put("3322", "RESTAURAÇÃO DE SUPERVISÃO DE SIRENE");
		eventos.put("1364", "PROBLEMA DE SIM CARD");
		eventos.put("3364", "RESTAURAÇÃO DE SIM CARD");
		eventos.put("1365", "PROBLEMA DE NIVEL DE SINAL/OPERADORA CELULAR");
		eventos.put("3365", "RESTAURAÇÃO DE NIVEL DE SINAL/OPERADORA CELULAR");
		eventos.put("1367", "PROBLEMA DE ENVIO DE NOTIFICAÇÃO");
		eventos.put("3367", "RESTAURAÇÃO DE ENVIO DE NOTIFICAÇÃO");
		eventos.put("1368", "PROBLEMA DE DDNS");
		eventos.put("3368", "RESTAURAÇÃO DE DDNS");
		eventos.put("1369", "PROBLEMA DE CABO DE REDE");
		eventos.put("3369", "RESTAURAÇÃO DE CABO DE REDE");
		eventos.put("1137", "DISPARO DE TAMPER 24 HORAS");
		eventos.put("3137", "RESTAURAÇÃO DE TAMPER 24 HORAS");
		// 1403 is only in the main table, so it gets a description but every category check
		// returns false for it.
		eventos.put("1403", "AUTO-DESARME");
		eventos.put("1134", "ALARME DE PORTA ABERTA");
		eventos.put("3134", "RESTAURAÇÃO DE PORTA ABERTA");
		
		eventos.put("1391", "PROBLEMA DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		eventos.put("3391", "RESTAURAÇÃO DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		eventos.put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		eventos.put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
		
		//Popula tabela Eventos de Usuário
		eventosUsuario.put("3401", "ARME POR USUÁRIO");
		eventosUsuario.put("3407", "ARME VIA PC/SMS/TEL./APLICATIVO");
		eventosUsuario.put("3441", "ARME STAY");
		eventosUsuario.put("3409", "ARME VIA CONTROLE REMOTO");
		eventosUsuario.put("3442", "ARME STAY POR CONTROLE REMOTO");
		eventosUsuario.put("3464", "AUTO-ARME ADIADO");
		eventosUsuario.put("1409", "DESARME VIA CONTROLE REMOTO");
		eventosUsuario.put("1401", "DESARME POR USUÁRIO");
		eventosUsuario.put("1407", "DESARME VIA PC/SMS/TEL./APLICATIVO");
		eventosUsuario.put("1121", "COAÇÃO");
		eventosUsuario.put("1429", "INICIO DE RONDA");
		eventosUsuario.put("1430", "FIM DE RONDA");
		eventosUsuario.put("1422", "PGM ATIVADA POR USUÁRIO");
		eventosUsuario.put("3422", "PGM DESATIVADA POR USUÁRIO");
		eventosUsuario.put("1120", "PÂNICO 1");
		eventosUsuario.put("1100", "PÂNICO 2 (MÉDICO)");
		eventosUsuario.put("1110", "PÂNICO 3 (INCÊNDIO)");
		eventosUsuario.put("1122", "PÂNICO (SILENCIOSO)");
		eventosUsuario.put("1338", "PROBLEMA BATERIA FRACA CONTROLE REMOTO");
		eventosUsuario.put("3338", "RESTAURAÇÃO BATERIA FRACA CONTROLE REMOTO");
		eventosUsuario.put("1391", "PROBLEMA DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		eventosUsuario.put("3391", "RESTAURAÇÃO DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		eventosUsuario.put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		eventosUsuario.put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
		
		//Popula tabela Eventos de Zona
		eventosZona.put("1611", "RONDA OK");
		eventosZona.put("1612", "RONDA FALHOU");
		eventosZona.put("1383", "PROBLEMA DE TAMPER");
		eventosZona.put("3383", "RESTAURAÇÃO DE TAMPER");
		eventosZona.put("1130", "DISPARO DA ZONA");
		eventosZona.put("3130", "RESTAURAÇÃO DA ZONA");
		eventosZona.put("1573", "AUTO-ANULAÇÃO DE ZONA");
		eventosZona.put("1570", "ZONA DESATIVADA (BYPASS)");
		eventosZona.put("1370", "PROBLEMA DE CURTO DE ZONA");
		eventosZona.put("3370", "RESTAURAÇÃO DE CURTO DE ZONA");
		eventosZona.put("1384", "BATERIA BAIXA DO SENSOR");
		eventosZona.put("3384", "RESTAURAÇÃO BATERIA BAIXA DO SENSOR");
		eventosZona.put("1381", "FALHA DE SUPERVISÃO SENSOR");
		eventosZona.put("3381", "RESTAURAÇÃO SUPERVISÃO SENSOR");
		eventosZona.put("1137", "DISPARO DE TAMPER 24 HORAS");
		eventosZona.put("3137", "RESTAURAÇÃO DE TAMPER 24 HORAS");
		eventosZona.put("1134", "ALARME DE PORTA ABERTA");
		eventosZona.put("3134", "RESTAURAÇÃO DE PORTA ABERTA");
		
		//Popula tabela Eventos de PGM
		eventosPGM.put("1422", "PGM ATIVADA POR USUÁRIO");
		eventosPGM.put("3422", "PGM DESATIVADA POR USUÁRIO");
		eventosPGM.put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		eventosPGM.put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
		
		//Popula tabela Eventos de Teclado
		eventosTeclado.put("1330", "PROBLEMA DE TECLADO");
		eventosTeclado.put("3330", "RESTAURAÇÃO DE TECLADO");
		eventosTeclado.put("1345", "PROBLEMA BATERIA FRACA TECLADO SEM FIO");
		eventosTeclado.put("3345", "RESTAURAÇÃO BATERIA FRACA TECLADO SEM FIO");
		eventosTeclado.put("1342", "PROBLEMA AC TECLADO SEM FIO");
		eventosTeclado.put("3342", "RESTAURAÇÃO AC TECLADO SEM FIO");
		
	}
	
	/**
	 * Returns the main-table text, or the fixed fallback when the code is unknown. A null code
	 * also gets the fallback, because HashMap.get(null) returns null when no null key was stored.
	 * So "1130" gives "DISPARO DA ZONA" and "9999" gives "EVENTO NÃO DEFINIDO"; the method never
	 * returns null.
	 */
	public String getDescricaoEvento(String codigo) {
		String descricao = eventos.get(codigo);
		if(descricao == null) {
			return "EVENTO NÃO DEFINIDO";
		}
		return descricao;
	}
	
	/**
	 * Because no null values are stored, a non-null get works like containsKey. For example,
	 * "1401" gives true, while "1403" gives false even though it has a description.
	 */
	public boolean isEventoUsuario(String codigo) {
		return eventosUsuario.get(codigo) != null;
	}
	
	/**
	 * "1130" and "3130" both give true; "1301" (AC problem) gives false because it exists only in
	 * the main table.
	 */
	public boolean isEventoZona(String codigo) {
		return eventosZona.get(codigo) != null;
	}
	
	/**
	 * True only for 1422, 3422, 1333 and 3333.
	 */
	public boolean isEventoPGM(String codigo) {
		return eventosPGM.get(codigo) != null;
	}
	
	/**
	 * "1330" gives true; "1321" (siren problem) gives false, and a null or unknown code also gives
	 * false.
	 */
	public boolean isEventoTeclado(String codigo) {
		return eventosTeclado.get(codigo) != null;
	}
	
}
