/*
 * Translates four-character event codes, held as strings, into Portuguese descriptions and tells
 * which codes belong to the user, zone, PGM and keypad groups. The constructor fills five
 * per-instance hash maps once, and afterwards the public methods only read them. Every code in a
 * group map is also in the full description map with the same text, so a code that passes any
 * isEvento check also gets a real description. The groups overlap and do not cover every code:
 * 1422 is in both the user and PGM maps, while 1602 is in none.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import java.util.HashMap;
import java.util.Map;

public class TabelaContactID {
	
	/**
	 * Full code-to-text table read by getDescricaoEvento, holding every code the class knows. Each
	 * key is a leading 1 or 3 followed by three digits. Where both forms exist, the 1 form starts
	 * a condition and the 3 form ends it, as with 1301/3301 for AC failure and restoration or
	 * 1401/3401 for disarm and arm by user.
	 */
	Map<String, String> descricoes = new HashMap<String, String> ();
	/**
	 * Codes that isEventoUsuario reports as user events, such as arming and disarming, panic,
	 * patrol start and end, remote-control battery and app login. Only the key set is read; the
	 * text copies descricoes.
	 */
	Map<String, String> eventosUsuario = new HashMap<String, String>();
	/**
	 * Codes that isEventoZona accepts: zone trigger and restore, bypass, sensor battery and
	 * supervision, tamper and patrol results. Keypad tamper 1346/3346 is kept here and not in
	 * eventosTeclado.
	 */
	Map<String, String> eventosZona = new HashMap<String, String>();
	/**
	 * PGM subset; all four of its codes are also keys of eventosUsuario, so both checks return
	 * true for them.
	 */
	Map<String, String> eventosPGM = new HashMap<String, String>();
	/**
	 * Keypad subset of six codes: keypad fault plus wireless keypad AC and low battery, each as a
	 * 1/3 pair.
	 */
	Map<String, String> eventosTeclado = new HashMap<String, String>();
	
	/**
	 * Builds every table with literal puts and no other input. The maps are filled independently,
	 * so a new code must be put into descricoes and into each group that should report it.
	 * Otherwise getDescricaoEvento returns the fallback text, or the isEvento check returns false.
	 * A second put with the same key would silently replace the earlier text. No value put is
	 * null, and the isEvento methods rely on that.
	 */
	public TabelaContactID() {
		this.descricoes .put("3401", "ARME POR USUÁRIO");
		this.descricoes .put("3407", "ARME VIA PC/SMS/TEL./APLICATIVO");
		this.descricoes .put("3441", "ARME STAY");
		this.descricoes .put("3409", "ARME VIA CONTROLE REMOTO");
		this.descricoes .put("3442", "ARME STAY POR CONTROLE REMOTO");
		this.descricoes .put("3408", "ARME RÁPIDO");
		this.descricoes .put("3403", "AUTO-ARME");
		this.descricoes .put("3404", "AUTO-ARME POR NÃO-MOVIMENTO");
		this.descricoes .put("3464", "AUTO-ARME ADIADO");
		this.descricoes .put("1409", "DESARME VIA CONTROLE REMOTO");
		this.descricoes .put("1401", "DESARME POR USUÁRIO");
		this.descricoes .put("1407", "DESARME VIA PC/SMS/TEL./APLICATIVO");
		this.descricoes .put("1121", "COAÇÃO");
		this.descricoes .put("1429", "INICIO DE RONDA");
		this.descricoes .put("1430", "FIM DE RONDA");
		this.descricoes .put("1611", "RONDA OK");
		this.descricoes .put("1612", "RONDA FALHOU");
		this.descricoes .put("1383", "PROBLEMA DE TAMPER");
		this.descricoes .put("3383", "RESTAURAÇÃO DE TAMPER");
		this.descricoes .put("1130", "DISPARO DA ZONA");
		this.descricoes .put("3130", "RESTAURAÇÃO DA ZONA");
		this.descricoes .put("1573", "AUTO-ANULAÇÃO DE ZONA");
		this.descricoes .put("1570", "ZONA DESATIVADA (BYPASS)");
		this.descricoes .put("1311", "PROBLEMA BATERIA MORTA");
		this.descricoes .put("3311", "RESTAURAÇÃO BATERIA MORTA");
		this.descricoes .put("1602", "TESTE DE REPORTE");
		this.descricoes .put("1422", "PGM ATIVADA POR USUÁRIO");
		this.descricoes .put("3422", "PGM DESATIVADA POR USUÁRIO");
		this.descricoes .put("1421", "ACESSO NEGADO (ERROU SENHA 5 VEZES)");
		this.descricoes .put("1410", "ACESSO REMOTO");
		this.descricoes .put("1306", "ALTERAÇÃO DE PROGRAMAÇÃO");
		this.descricoes .put("1627", "ENTROU NA PROGRAMAÇÃO");
		this.descricoes .put("1628", "SAIU DA PROGRAMAÇÃO");
		this.descricoes .put("1120", "PÂNICO 1");
		this.descricoes .put("1100", "PÂNICO 2 (MÉDICO)");
		this.descricoes .put("1110", "PÂNICO 3 (INCÊNDIO)");
		this.descricoes .put("1122", "PÂNICO (SILENCIOSO)");
		this.descricoes .put("1616", "PEDIDO DE MANUTENÇÃO");
		this.descricoes .put("1300", "PROBLEMA DE SAÍDA AUXILIAR");
		this.descricoes .put("3300", "RESTAURAÇÃO DE SAÍDA AUXILIAR");
		this.descricoes .put("1301", "PROBLEMA DE FALTA DE AC");
		this.descricoes .put("3301", "RESTAURAÇÃO DE AC");
		this.descricoes .put("1302", "PROBLEMA DE BATERIA");
		this.descricoes .put("3302", "RESTAURAÇÃO DE BATERIA");
		this.descricoes .put("1321", "PROBLEMA DE SIRENE");
		this.descricoes .put("3321", "RESTAURAÇÃO DO PROBLEMA DE SIRENE");
		this.descricoes .put("1351", "PROBLEMA DE LINHA TELEFÔNICA");
		this.descricoes .put("3351", "RESTAURAÇÃO DE LINHA TELEFÔNICA");
		this.descricoes .put("1370", "PROBLEMA DE CURTO DE ZONA");
		this.descricoes .put("3370", "RESTAURAÇÃO DE CURTO DE ZONA");
		this.descricoes .put("1330", "PROBLEMA DE TECLADO");
		this.descricoes .put("3330", "RESTAURAÇÃO DE TECLADO");
		this.descricoes .put("1360", "PROBLEMA DE GPRS");
		this.descricoes .put("3360", "RESTAURAÇÃO DE GPRS");
		this.descricoes .put("1361", "PROBLEMA DE ETHERNET");
		this.descricoes .put("3361", "RESTAURAÇÃO DE ETHERNET");
		this.descricoes .put("1362", "PROBLEMA DE SMS");
		this.descricoes .put("3362", "RESTAURAÇÃO DE SMS");
		this.descricoes .put("1363", "PROBLEMA NO MÓDULO CELULAR");
		this.descricoes .put("3363", "RESTAURAÇÃO DO MÓDULO CELULAR");
		this.descricoes .put("1623", "BUFFER DE EVENTOS A 90%");
		this.descricoes .put("1624", "BUFFER DE EVENTOS CHEIO");
		this.descricoes .put("1384", "BATERIA BAIXA DO SENSOR");
		this.descricoes .put("3384", "RESTAURAÇÃO BATERIA BAIXA DO SENSOR");
		this.descricoes .put("1312", "PROBLEMA DE CURTO NO BARRAMENTO");
		this.descricoes .put("3312", "RESTAURAÇÃO DE CURTO NO BARRAMENTO");
		this.descricoes .put("1381", "FALHA DE SUPERVISÃO SENSOR");
		this.descricoes .put("3381", "RESTAURAÇÃO SUPERVISÃO SENSOR");
		this.descricoes .put("1366", "PROBLEMA DE MÓDULO ETHERNET");
		this.descricoes .put("3366", "RESTAURAÇÃO DE MÓDULO ETHERNET");
		this.descricoes .put("1338", "PROBLEMA BATERIA FRACA CONTROLE REMOTO");
		this.descricoes .put("3338", "RESTAURAÇÃO BATERIA FRACA CONTROLE REMOTO");
		this.descricoes .put("1342", "PROBLEMA AC TECLADO SEM FIO");
		this.descricoes .put("3342", "RESTAURAÇÃO AC TECLADO SEM FIO");
		this.descricoes .put("1345", "PROBLEMA BATERIA FRACA TECLADO SEM FIO");
		this.descricoes .put("3345", "RESTAURAÇÃO BATERIA FRACA TECLADO SEM FIO");
		this.descricoes .put("1322", "PROBLEMA DE SUPERVISÃO DE SIRENE");
		this.descricoes .put("3322", "RESTAURAÇÃO DE SUPERVISÃO DE SIRENE");
		this.descricoes .put("1364", "PROBLEMA DE SIM CARD");
		this.descricoes .put("3364", "RESTAURAÇÃO DE SIM CARD");
		this.descricoes .put("1365", "PROBLEMA DE NIVEL DE SINAL/OPERADORA CELULAR");
		this.descricoes .put("3365", "RESTAURAÇÃO DE NIVEL DE SINAL/OPERADORA CELULAR");
		this.descricoes .put("1367", "PROBLEMA DE ENVIO DE NOTIFICAÇÃO");
		this.descricoes .put("3367", "RESTAURAÇÃO DE ENVIO DE NOTIFICAÇÃO");
		this.descricoes .put("1368", "PROBLEMA DE DDNS");
		this.descricoes .put("3368", "RESTAURAÇÃO DE DDNS");
		this.descricoes .put("1369", "PROBLEMA DE CABO DE REDE");
		this.descricoes .put("3369", "RESTAURAÇÃO DE CABO DE REDE");
		this.descricoes .put("1137", "DISPARO DE TAMPER 24 HORAS");
		this.descricoes .put("3137", "RESTAURAÇÃO DE TAMPER 24 HORAS");
		this.descricoes .put("1403", "AUTO-DESARME");
		this.descricoes .put("1134", "ALARME DE PORTA ABERTA");
		this.descricoes .put("3134", "RESTAURAÇÃO DE PORTA ABERTA");
		this.descricoes .put("1391", "PROBLEMA DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		this.descricoes .put("3391", "RESTAURAÇÃO DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		this.descricoes .put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		this.descricoes .put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
		this.descricoes .put("1123", "PÂNICO AUDÍVEL");
		this.descricoes .put("1412", "USUÁRIO LOGADO VIA APLICATIVO");
		this.descricoes .put("1419", "USUÁRIO REGISTRADO PARA RECEBER NOTIFICAÇÃO");
		this.descricoes .put("1417", "NOVA ATUALIZAÇÃO DE FIRMWARE ENCONTRADA");
		this.descricoes .put("1305", "RESET DO SISTEMA");
		this.descricoes .put("1139", "INATIVIDADE DE MOVIMENTO DA ZONA");
		this.descricoes .put("3139", "RESTAURAÇÃO DE MOVIMENTO DA ZONA");
		this.descricoes .put("1346", "PROBLEMA DE TAMPER DE TECLADO");
		this.descricoes .put("3346", "RESTAURAÇÃO DE TAMPER DE TECLADO");
		this.descricoes .put("1661", "ENTRADA 1 ABERTA");
		this.descricoes .put("3661", "ENTRADA 1 FECHADA");
		this.descricoes .put("1662", "ENTRADA 2 ABERTA");
		this.descricoes .put("3662", "ENTRADA 2 FECHADA");
		this.descricoes .put("1642", "FALHA DE SUPERVISÃO DA CENTRAL DE ALARME");
		this.descricoes .put("3642", "RESTAURAÇÃO DE SUPERVISÃO DA CENTRAL DE ALARME");
	
		
		// The user group copies its text from the matching descricoes entries; arming codes 3408,
		// 3403 and 3404 are left out of it.
		this.eventosUsuario.put("3401", "ARME POR USUÁRIO");
		this.eventosUsuario.put("3407", "ARME VIA PC/SMS/TEL./APLICATIVO");
		this.eventosUsuario.put("3441", "ARME STAY");
		this.eventosUsuario.put("3409", "ARME VIA CONTROLE REMOTO");
		this.eventosUsuario.put("3442", "ARME STAY POR CONTROLE REMOTO");
		this.eventosUsuario.put("3464", "AUTO-ARME ADIADO");
		this.eventosUsuario.put("1409", "DESARME VIA CONTROLE REMOTO");
		this.eventosUsuario.put("1401", "DESARME POR USUÁRIO");
		this.eventosUsuario.put("1407", "DESARME VIA PC/SMS/TEL./APLICATIVO");
		this.eventosUsuario.put("1121", "COAÇÃO");
		this.eventosUsuario.put("1429", "INICIO DE RONDA");
		this.eventosUsuario.put("1430", "FIM DE RONDA");
		this.eventosUsuario.put("1422", "PGM ATIVADA POR USUÁRIO");
		this.eventosUsuario.put("3422", "PGM DESATIVADA POR USUÁRIO");
		this.eventosUsuario.put("1120", "PÂNICO 1");
		this.eventosUsuario.put("1100", "PÂNICO 2 (MÉDICO)");
		this.eventosUsuario.put("1110", "PÂNICO 3 (INCÊNDIO)");
		this.eventosUsuario.put("1122", "PÂNICO (SILENCIOSO)");
		this.eventosUsuario.put("1338", "PROBLEMA BATERIA FRACA CONTROLE REMOTO");
		this.eventosUsuario.put("3338", "RESTAURAÇÃO BATERIA FRACA CONTROLE REMOTO");
		this.eventosUsuario.put("1391", "PROBLEMA DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		this.eventosUsuario.put("3391", "RESTAURAÇÃO DE SUPERVISÃO DO DISPOSITIVO DE PÂNICO");
		this.eventosUsuario.put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		this.eventosUsuario.put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
		this.eventosUsuario.put("1123", "PÂNICO AUDÍVEL");
		this.eventosUsuario.put("1412", "USUÁRIO LOGADO VIA APLICATIVO");
		this.eventosUsuario.put("1419", "USUÁRIO REGISTRADO PARA RECEBER NOTIFICAÇÃO");
	
		
		// The zone group includes the patrol results 1611/1612 but not the patrol start and end
		// codes 1429/1430, which are in the user group.
		this.eventosZona.put("1611", "RONDA OK");
		this.eventosZona.put("1612", "RONDA FALHOU");
		this.eventosZona.put("1383", "PROBLEMA DE TAMPER");
		this.eventosZona.put("3383", "RESTAURAÇÃO DE TAMPER");
		this.eventosZona.put("1130", "DISPARO DA ZONA");
		this.eventosZona.put("3130", "RESTAURAÇÃO DA ZONA");
		this.eventosZona.put("1573", "AUTO-ANULAÇÃO DE ZONA");
		this.eventosZona.put("1570", "ZONA DESATIVADA (BYPASS)");
		this.eventosZona.put("1370", "PROBLEMA DE CURTO DE ZONA");
		this.eventosZona.put("3370", "RESTAURAÇÃO DE CURTO DE ZONA");
		this.eventosZona.put("1384", "BATERIA BAIXA DO SENSOR");
		this.eventosZona.put("3384", "RESTAURAÇÃO BATERIA BAIXA DO SENSOR");
		this.eventosZona.put("1381", "FALHA DE SUPERVISÃO SENSOR");
		this.eventosZona.put("3381", "RESTAURAÇÃO SUPERVISÃO SENSOR");
		this.eventosZona.put("1137", "DISPARO DE TAMPER 24 HORAS");
		this.eventosZona.put("3137", "RESTAURAÇÃO DE TAMPER 24 HORAS");
		this.eventosZona.put("1134", "ALARME DE PORTA ABERTA");
		this.eventosZona.put("3134", "RESTAURAÇÃO DE PORTA ABERTA");
		this.eventosZona.put("1139", "INATIVIDADE DE MOVIMENTO DA ZONA");
		this.eventosZona.put("3139", "RESTAURAÇÃO DE MOVIMENTO DA ZONA");
		this.eventosZona.put("1346", "PROBLEMA DE TAMPER DE TECLADO");
		this.eventosZona.put("3346", "RESTAURAÇÃO DE TAMPER DE TECLADO");

		
		// Only the user-driven PGM switching and PGM supervision pairs go here.
		this.eventosPGM.put("1422", "PGM ATIVADA POR USUÁRIO");
		this.eventosPGM.put("3422", "PGM DESATIVADA POR USUÁRIO");
		this.eventosPGM.put("1333", "PROBLEMA DE SUPERVISÃO DE PGM");
		this.eventosPGM.put("3333", "RESTAURAÇÃO DE SUPERVISÃO DE PGM");
	
		// Keypad entries come in 1/3 pairs, so both the fault and its restoration test true.
		this.eventosTeclado.put("1330", "PROBLEMA DE TECLADO");
		this.eventosTeclado.put("3330", "RESTAURAÇÃO DE TECLADO");
		this.eventosTeclado.put("1345", "PROBLEMA BATERIA FRACA TECLADO SEM FIO");
		this.eventosTeclado.put("3345", "RESTAURAÇÃO BATERIA FRACA TECLADO SEM FIO");
		this.eventosTeclado.put("1342", "PROBLEMA AC TECLADO SEM FIO");
		this.eventosTeclado.put("3342", "RESTAURAÇÃO AC TECLADO SEM FIO");
		
		
		}
	
	/**
	 * Looks the code up in descricoes by exact string match and returns the stored text. Any miss
	 * returns the fixed text "EVENTO NÃO DEFINIDO". For example, "1130" gives "DISPARO DA ZONA",
	 * while "130", " 1130" or a null code all fall back, since HashMap.get(null) just finds no
	 * key.
	 */
	public String getDescricaoEvento(String codigo) {
		String descricao = this.descricoes .get(codigo);
		// A null here can only mean the key is absent, because no stored value is null; this
		// method therefore never returns null.
		if(descricao == null) {
			return "EVENTO NÃO DEFINIDO";
		}
		return descricao;
		
	}
	/**
	 * True only when the code is a key of eventosUsuario. The null test works like containsKey
	 * because every stored value is non-null. For example, "1422" gives true here and in
	 * isEventoPGM, while "1130" gives false.
	 */
	public boolean isEventoUsuario(String codigo) {
		return (this.eventosUsuario.get(codigo) != null);
	}
	/**
	 * True for zone-group keys: "1130" gives true, and "1346" (keypad tamper) is also true here
	 * but false in isEventoTeclado.
	 */
	public boolean isEventoZona(String codigo) {
		return (this.eventosZona.get(codigo) != null);
	}
	/**
	 * True only for 1422, 3422, 1333 and 3333, all of which also pass isEventoUsuario.
	 */
	public boolean isEventoPGM(String codigo) {
		return (this.eventosPGM.get(codigo) != null);
	}
	/**
	 * True for the six keypad codes; "1330" gives true, "1346" gives false.
	 */
	public boolean isEventoTeclado(String codigo) {
		return (this.eventosTeclado.get(codigo) != null);
	}

}
