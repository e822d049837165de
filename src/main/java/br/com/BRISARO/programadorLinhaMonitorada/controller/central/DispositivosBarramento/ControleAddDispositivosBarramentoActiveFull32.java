/*
 * Keeps the ActiveFull32 central's bus devices (sensors, sirens and PGM modules) in step across
 * three places: a panel's tables, the memory service's 24 device slots and the central's device
 * list. The type string stored by configuraTelaAddDispositivo decides which table, serial range
 * and slot block most methods use. Each add, edit or removal writes the slot's zone/partition byte
 * and serial bytes through setaDispositivoNaMemoria, which also patches the central's list.
 * enviaPagina then sends the programming to the central. Slots are 1-based: 1–16 sensors, 17–20
 * sirens, 21–24 PGM modules, and a slot holding serial 4294967295 counts as free.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.AddDispositivosBarramentoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.PanelProgramarDispositivosBarramentoActiveFull32;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ControleAddDispositivosBarramentoActiveFull32 implements IControleAddDispositivoBarramento{
	private ControleCentralActiveFull32 controleCentral;
	private PanelProgramarDispositivosBarramentoActiveFull32	panelProgramar;//Tabelas dos dispositivos podas na TAb da central
	private AddDispositivosBarramentoView viewAddDispositivo;
	/**
	 * Compared case-insensitively with "SENSOR", "SIRENE" and "MODULO_PGM"; it stays null until
	 * configuraTelaAddDispositivo runs.
	 */
	private String tipoDispositivo;//Para referenciar o tipo na tela AddDisposito
	public final int COLUNA_ID_POSICAO=7;
	public final int COLUNA_ID_POSICAO_TABELA_MODULOSPGM=5;
	public final int QTDE_BYTES_COD_SERIAL=4;
	public static final int ULTIMO_DISP_SENSOR=16;
	public static final int QTDE_DISP_SIRENES=4;
	/**
	 * Slot bounds: 16+4 = 20 is the last siren slot and 20+4 = 24 the last PGM slot, matching
	 * NUM_MAX_DISPOSITIVOS.
	 */
	public static final int ULTIMO_DISP_SIRENES=ULTIMO_DISP_SENSOR+QTDE_DISP_SIRENES;
	public static final int QTDE_DISP_MODULOSPGM=4;
	public static final int ULTIMO_DISP_MODULOPGM=ULTIMO_DISP_SIRENES+QTDE_DISP_MODULOSPGM;
	public static final int NUM_MAX_DISPOSITIVOS = 24;

	/**
	 * Inclusive ranges checked by serialNaFaixa; their leading bytes match the model codes below
	 * (0xE0–0xE3 sensors, 0x80 sirens, 0x81 PGM modules).
	 */
	private final long faixaSensorInicio 	= Long.parseLong("3758096384"); //0xE0000000 faixa de numero serial
	private final long faixaSensorFim 		= Long.parseLong("3825205247"); //0xE3FFFFFF faixa de numero serial
	private final long faixaSireneInicio		= Long.parseLong("2147483648"); //0x80000000 faixa de numero serial
	private final long faixaSireneFim 		= Long.parseLong("2164260863"); //0x80FFFFFF faixa de numero serial
	private final long faixaModuloInicio		= Long.parseLong("2164260864"); //0x81000000 faixa de numero serial
	private final long faixaModuloFim 		= Long.parseLong("2181038079"); //0x81FFFFFF faixa de numero serial


	/**
	 * Matched against the first byte of a serial's hex form in retornaTipoDisp.
	 */
	private final byte codigoSL320 = (byte)0xE0;//0xE0
	private final byte codigoDS510 = (byte)0xE1;//0xE1
	private final byte codigoDS520 = (byte)0xE2;//0xE2
	private final byte codigoIDX3001 = (byte)0xE3;//0xE3
	private final byte codigoSIR215 = (byte)0x80;//0x80
	private final byte codigoPGM404 = (byte)0x81;//0x81
	private final byte codigoProgramacao = (byte)0x09;
	/**
	 * Only stored and read through setaRX_atualizacaoDosDispositivos and
	 * recebeuAtualizacaoDosDispositivos.
	 */
	private boolean recebeuAtualizacao=false;

	/**
	 * The casts throw ClassCastException if the controller or panel is of another class.
	 */
	public ControleAddDispositivosBarramentoActiveFull32(IControleCentral controle,JPanel panelProg){
		this.controleCentral=(ControleCentralActiveFull32) controle;
		this.panelProgramar=(PanelProgramarDispositivosBarramentoActiveFull32) panelProg;
	}

	/**
	 * Builds a new add-device dialog for the type, passing 1 for sirens, 2 for sensors and 3 for
	 * PGM modules. An unmatched type leaves the previous dialog, or null, in place. Must run
	 * before chamaTelaAddDispositivo, setaNumSerieCapturado and avisaNaoAchadoNumSerie, which all
	 * use that dialog.
	 */
	public void configuraTelaAddDispositivo(String tipo,boolean edit){
		tipoDispositivo=tipo;
		if(tipoDispositivo.equalsIgnoreCase("SIRENE"))
			viewAddDispositivo = new AddDispositivosBarramentoView(controleCentral.getCentralView(),this,true,1,edit);
		if(tipoDispositivo.equalsIgnoreCase("SENSOR"))
			viewAddDispositivo = new AddDispositivosBarramentoView(controleCentral.getCentralView(),this,true,2,edit);
		if(tipoDispositivo.equalsIgnoreCase("MODULO_PGM"))
			viewAddDispositivo = new AddDispositivosBarramentoView(controleCentral.getCentralView(),this,true,3,edit);

	}
	public String tipoProdutoSelecionado(){
		return tipoDispositivo;
	}

	public boolean conectadoNaCentral(){
		return controleCentral.centralConectada();
	}

	public void chamaTelaAddDispositivo(String textoBotao,Dispositivo disp){
		// Update mode needs a selected device, which is preloaded into the dialog before it is
		// shown; any other button text just shows the dialog.
		if(disp==null&&textoBotao.equalsIgnoreCase("atualizar")){
			JOptionPane.showMessageDialog(null,"Selecione um dispositivo para editar!");
		}else{
			if(textoBotao.equalsIgnoreCase("atualizar"))
				viewAddDispositivo.setaParaAtualizar(disp);
			viewAddDispositivo.setVisible(true);
		}

	}

	/**
	 * Each selected table row is removed, its slot is marked free in memory, and a single page is
	 * sent at the end. An empty selection only shows a warning.
	 */
	public void remover(int[] selecionados){
		if(selecionados.length==0){
			JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
		}else{
			Object [] opcoes = new Object[]{ "Sim", "Não" };
			if(JOptionPane.showOptionDialog(null,"Tem certeza que deseja remover?","Remover",JOptionPane.DEFAULT_OPTION,JOptionPane.QUESTION_MESSAGE,null,opcoes,opcoes[0])==0){
				for(int i=0;i<selecionados.length;i++){
					Dispositivo disp = new Dispositivo();
					if(tipoDispositivo.equalsIgnoreCase("SENSOR")){
						disp=panelProgramar.removeRegistroNaTabelaSensores(selecionados[i]);
					}
					if(tipoDispositivo.equalsIgnoreCase("SIRENE")){
						disp=panelProgramar.removeRegistroNaTabelaSirenes(selecionados[i]);
					}
					if(tipoDispositivo.equalsIgnoreCase("MODULO_PGM")){
						disp=panelProgramar.removeRegistroNaTabelaModulosPGM(selecionados[i]);
					}

					// The empty-slot serial makes setaDispositivoNaMemoria write 0xFF bytes
					// instead of parsing the zone.
					disp.setNumSerie("4294967295");
					disp.setZonaParticaoEndereco("255");
					setaDispositivoNaMemoria(disp, disp.getPosicaoNaMemoria(),false);
					// Removing a row shifts later rows up by one. For example, with selection
					// {2,5}, after row 2 goes the second record sits at row 4.
					for(int j=i+1;j<selecionados.length;j++){
						selecionados[j]-=1;
					}
				}
				enviaPagina();
			}
		}
	}

	public void removerTodos(){
		Object [] i = new Object[]{ "Sim", "Não" };
		if(JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover todos?", "Remover todos", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, i, i[0])==0){
			// The devices are read before the table is emptied, because their memory positions are
			// needed to free the slots.
			ArrayList<Dispositivo> lista = panelProgramar.itensNaTabela(tipoDispositivo);
			for(int x=0;x<lista.size();x++){
				Dispositivo disp = lista.get(x);
				disp.setNumSerie("4294967295");
				disp.setZonaParticaoEndereco("255");
				setaDispositivoNaMemoria(disp, disp.getPosicaoNaMemoria(),false);
			}
			panelProgramar.removeTodosRegistosNaTabela(tipoDispositivo);
			enviaPagina();
		}
	}

	/**
	 * Reads every slot 1..24, empty ones included, so index i of the list holds slot i+1.
	 */
	public ArrayList<Dispositivo> retornaDispositivosBarramentoDaMemoria() {
		ArrayList<Dispositivo> dispositivosConfiguradosDaMemoria = new ArrayList<Dispositivo>();
		for(int posicao=1;posicao<=NUM_MAX_DISPOSITIVOS;posicao++){
			Dispositivo disp = new Dispositivo();
			String num=ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroDeSerialDispositivoBarramento(posicao);
			// Strips any 'ÿ' characters from the stored text before the serial is parsed for its
			// type.
			disp.setNumSerie(num.replace("ÿ", ""));
			disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
			String zonaPar=ServiceLocator.getActiveFull32AcessoMemoriaService().getZonaParticaoDispositivoBarramento(posicao);
			disp.setZonaParticaoEndereco(zonaPar.replace("ÿ", ""));
			// Memory holds only the serial and zone/partition, so the status fields are "?"
			// placeholders.
			disp.setEstado("?");
			disp.setVersao("?");
			disp.setDescricao("?");
			disp.setUltimaTransmissao("?");
			disp.setPosicaoNaMemoria(posicao);
			dispositivosConfiguradosDaMemoria.add(disp);
		}
		return dispositivosConfiguradosDaMemoria;
	}

	/**
	 * Checks the serial range, finds a free slot, fills the table row and memory slot, then sends
	 * the page. Returns false and shows a message on a bad serial or a full block.
	 */
	public boolean insere(Dispositivo disp){
		boolean inseriu=true;
		if(serialNaFaixa(disp.getNumSerie())){
			// The free-slot search runs past the type's block, so the upper bound is checked here.
			// For example, with sirens in slots 17–20 all taken, the first free slot may be 21,
			// which exceeds 20 and is rejected as full.
			int posicaoNaMem=localizaPosicaoLivre(disp).getPosicaoNaMemoria();
			if(tipoDispositivo.equalsIgnoreCase("SENSOR")){
				if(posicaoNaMem!=0&&posicaoNaMem<=ULTIMO_DISP_SENSOR){
					// Sensors take the zone's name as description and sirens the partition's name;
					// PGM modules keep the "?" set by localizaPosicaoLivre.
					disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
					panelProgramar.insereRegistroNatabelaSensores(disp);
					setaDispositivoNaMemoria(disp, posicaoNaMem,false);
					enviaPagina();
					panelProgramar.posicionaScrollSensoresNoFinal();
				}else{
					JOptionPane.showMessageDialog(null,"Atingido o máximo de dispositivos apreendidos!");
					inseriu=false;
				}

			}else{
				if(tipoDispositivo.equalsIgnoreCase("SIRENE")){
					if(posicaoNaMem!=0&&posicaoNaMem<=ULTIMO_DISP_SIRENES){
						disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(disp.getZonaParticaoEndereco())));
						panelProgramar.insereRegistroNatabelaSirenes(disp);
						setaDispositivoNaMemoria(disp, posicaoNaMem,false);
						enviaPagina();
					}else{
						JOptionPane.showMessageDialog(null,"Atingido o máximo de dispositivos apreendidos!");
						inseriu=false;
					}
				}else{
					if(posicaoNaMem!=0&&posicaoNaMem<=ULTIMO_DISP_MODULOPGM){
						panelProgramar.insereRegistroNatabelaModuloPGM(disp);
						setaDispositivoNaMemoria(disp, posicaoNaMem,false);
						enviaPagina();
					}else{
						JOptionPane.showMessageDialog(null,"Atingido o máximo de dispositivos apreendidos!");
						inseriu=false;
					}
				}
			}
		}else{
			JOptionPane.showMessageDialog(null,"Número serial inválido! Verifique a digitação.");
			inseriu=false;
		}
		// The device count is refreshed on every outcome, including rejections.
		atualizaContagemDispositivos();
		return inseriu;
	}

	/**
	 * Reloads the slots from memory and resets disp's position to 0. It then scans from the type's
	 * first index (0, 16 or 20) to the end, and the first slot with the empty serial gives
	 * position index+1. The position stays 0 when no slot is free.
	 */
	private Dispositivo localizaPosicaoLivre(Dispositivo disp) {
		ArrayList<Dispositivo> disps;
		disps=retornaDispositivosBarramentoDaMemoria();
		disp.setPosicaoNaMemoria(0);
		int inicio=0;
		if(tipoDispositivo.equalsIgnoreCase("SIRENE")){
			inicio=ULTIMO_DISP_SENSOR;
		}
		if(tipoDispositivo.equalsIgnoreCase("MODULO_PGM")){
			inicio=ULTIMO_DISP_SIRENES;
		}
		for(int i=inicio;i<disps.size();i++){
			String serial = disps.get(i).getNumSerie();
			if(serial.equalsIgnoreCase("4294967295")){
				int posicaoNaMem=i+1;
				disp.setEstado("?");
				disp.setVersao("?");
				disp.setDescricao("?");
				disp.setUltimaTransmissao("?");
				disp.setPosicaoNaMemoria(posicaoNaMem);
				break;
			}
		}
		return disp;
	}

	/**
	 * dispAtual is changed in place; only the zone/partition comes from dispNovo, so the serial
	 * and memory position stay the same.
	 */
	public void atualiza(Dispositivo dispAtual,Dispositivo dispNovo){
		Dispositivo disp=dispAtual;
		disp.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
		if(tipoDispositivo.equalsIgnoreCase("SENSOR")){
			disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
			int linha=panelProgramar.retornaLinhaDispositivoNaTabelaSensore(disp);
			panelProgramar.atualizaRegistroNaTabelaSensores(linha,disp);
		}
		if(tipoDispositivo.equalsIgnoreCase("SIRENE")){
			disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(disp.getZonaParticaoEndereco())));
			int linha=panelProgramar.retornaLinhaDispositivoNaTabelaSirenes(disp);
			panelProgramar.atualizaRegistroNaTabelaSirenes(linha,disp);
		}
		if(tipoDispositivo.equalsIgnoreCase("MODULO_PGM")){
			int linha=panelProgramar.retornaLinhaDispositivoNaTabelaModulosPGM(disp);
			panelProgramar.atualizaRegistroNaTabelaModulosPGM(linha,disp);
		}
		setaDispositivoNaMemoria(disp, disp.getPosicaoNaMemoria(),false);
		enviaPagina();
	}

	/**
	 * With recebimento true, the same bytes also go to the comparison memory. A
	 * NumberFormatException from the zone or serial is logged, and it skips atualizaNaCentral.
	 */
	public void setaDispositivoNaMemoria(Dispositivo disp,int posicaoNaMemoria,boolean recebimento) {
		try{
			if(!disp.getNumSerie().equalsIgnoreCase("4294967295")){
				int zonaParticao = Integer.parseInt(disp.getZonaParticaoEndereco());
				// For example, zone 12 gives "0c", which becomes one byte.
				String zonaPartiHEX = hexByte(zonaParticao);
				byte[] zonaPartHexBytes=Util.getUtil().converteHexStringToByteArray(zonaPartiHEX);
				ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaParticaoDispositivosBarramento(posicaoNaMemoria, zonaPartHexBytes);
				if(recebimento)
					ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(posicaoNaMemoria, zonaPartHexBytes);
				String numeroDecimal = disp.getNumSerie();
				long valor = Long.parseLong(numeroDecimal);
				// For example, serial 3758096384 gives "e0000000", which becomes four bytes.
				String numeroHex=hexBytes(valor);
				byte[] bytes = Util.getUtil().converteHexStringToByteArray(numeroHex);
				ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(posicaoNaMemoria, bytes);
				if(recebimento)
					ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(posicaoNaMemoria, bytes);
			}else{
				byte[] bytes =new byte[1];
				bytes[0]=(byte)0xFF;
				ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaParticaoDispositivosBarramento(posicaoNaMemoria, bytes);
				if(recebimento)
					ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(posicaoNaMemoria, bytes);
				// A free slot gets one 0xFF zone byte and QTDE_BYTES_COD_SERIAL (4) serial bytes
				// of 0xFF.
				bytes =new byte[QTDE_BYTES_COD_SERIAL];
				for(int i=0;i<bytes.length;i++){
					bytes[i]=(byte)0xFF;
				}
				ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(posicaoNaMemoria, bytes);
				if(recebimento)
					ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(posicaoNaMemoria, bytes);
			}
			atualizaNaCentral(disp, posicaoNaMemoria);
		}catch (NumberFormatException e){
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

	}

	/**
	 * Replaces the entry with the same memory position in the central's list, which is the object
	 * getCentral holds, not a copy.
	 */
	private void atualizaNaCentral(Dispositivo dispAtualizado,int posicaoNaMemoria){
		ArrayList<Dispositivo> disps= controleCentral.getCentral().getDispositivosBarramento();
		// sem status recebido da central ainda não há lista a atualizar
		if (disps == null) {
		    return;
		}
		for(int x=0;x<disps.size();x++){
			if(disps.get(x).getPosicaoNaMemoria()==posicaoNaMemoria)
				disps.set(x, dispAtualizado);
		}
	}

	public void atualizaTodosDispositivosBarramentoNaCentral(ArrayList<Dispositivo> disps){
		try {
			// A null argument resends the central's own current list.
			if(disps==null)
				controleCentral.atualizaDispositivosBarramentoNaCentral(controleCentral.getCentral().getDispositivosBarramento());
			else{
				controleCentral.atualizaDispositivosBarramentoNaCentral(disps);
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	public boolean recebeuAtualizacaoDosDispositivos(){
		return recebeuAtualizacao;
	}

	public void setaRX_atualizacaoDosDispositivos(boolean recebeu){
		recebeuAtualizacao=recebeu;
	}

	/**
	 * An unmatched type leaves the range 0..0. A non-numeric serial makes parseLong throw
	 * NumberFormatException out of this method.
	 */
	private boolean serialNaFaixa(String num){
		long inicio = 0;
		long fim = 0;
		if(tipoDispositivo.equalsIgnoreCase("SENSOR")){
			inicio = faixaSensorInicio;
			fim = faixaSensorFim;
		}
		if(tipoDispositivo.equalsIgnoreCase("SIRENE")){
			inicio = faixaSireneInicio;
			fim = faixaSireneFim;
		}
		if(tipoDispositivo.equalsIgnoreCase("MODULO_PGM")){
			inicio = faixaModuloInicio;
			fim = faixaModuloFim;
		}
		long numero = Long.parseLong(num);
		return numero >= inicio && numero <= fim;
	}

	public Dispositivo verificaDispositivoJaExisteNaTabela(String serialADD){
		Dispositivo disp=null;
		// Returns the first row of the current type's table whose serial matches ignoring case, or
		// null if none does.
		ArrayList<Dispositivo> disps=panelProgramar.itensNaTabela(tipoDispositivo);
		for(int i=0;i<disps.size();i++){
			Dispositivo dispATestar=disps.get(i);
			if(dispATestar.getNumSerie().equalsIgnoreCase(serialADD)){
				disp=dispATestar;
				break;
			}
		}
		return disp;
	}

	public void pedirStatusDispositivos() {
		try {
			controleCentral.receberStatusDispositivos();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	public void pedirStatusDispositivosBarramento() {
		try {
			controleCentral.receberStatusDispositivosBarramento();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	public ArrayList<Dispositivo> retornaDispositivosAtualizados(){
		// Returns the central's live list, which atualizaNaCentral changes in place.
		return controleCentral.getCentral().getDispositivosBarramento();
	}

	public void limpaDispositivosNaCentral(){
		// After this, atualizaNaCentral returns early until a new list is set.
		controleCentral.getCentral().setDispositivosBarramento(null);
	}



	// ================
	// Metodos auxiliares utilitarios
	// ================

	private String hexByte(int valor){
		// Pads a single digit to two, for example 5 gives "05".
		String value = Integer.toHexString(valor);
		if(value.length()==1)
			value = "0"+value;
		return value;
	}

	private String hexBytes(long valor){
		// Pads an odd digit count so the hex converter gets whole bytes, for example 0xABC gives
		// "0abc".
		String value = Long.toHexString(valor);
		if(value.length()%2 != 0)
			value = "0"+value;
		return value;
	}

	/**
	 * Derives the model name from the serial's leading byte. For example, 3758096384 gives
	 * "e0000000", whose first byte 0xE0 maps to "SL 320 Bus".
	 */
	public String retornaTipoDisp(String num){
		long numero = Long.parseLong(num);
		String valor = hexBytes(numero);
		byte [] valorBytes = Util.getUtil().converteHexStringToByteArray(valor);
		String tipo="?";
		// The hex form has no fixed width, so a short serial's first byte is not a model code. For
		// example, "255" gives "ff", byte 0xFF, which falls to "?".
		switch (valorBytes[0]){


		case codigoSL320:
			tipo=NOME_MODELO_DISP_SENSOR_SL320BUS;
			break;
		case codigoDS510:
			tipo=NOME_MODELO_DISP_SENSOR_DS510BUS;
			break;
		case codigoDS520:
			tipo=NOME_MODELO_DISP_SENSOR_DS520BUS;
			break;
		case codigoIDX3001:
			tipo=NOME_MODELO_DISP_SENSOR_IDX3001BUS;
			break;
		case codigoSIR215:
			tipo=NOME_MODELO_DISP_SIRENE;
			break;
		case codigoPGM404:
			tipo=NOME_MODELO_DISP_MODULOPGM_440_BUS;
			break;
		default: tipo="?";
		}
		return tipo;
	}

	public void limparSelecaoTabelas(){
		panelProgramar.limparSelecao();
	}

	public void avisoSelecaoUnica(){
		JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
	}

	/**
	 * Exceptions from sending are printed and logged, not rethrown, so callers continue as if
	 * sent.
	 */
	public void enviaPagina(){
		try {
			controleCentral.enviarProgramacao(codigoProgramacao);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	public void atualizaContagemDispositivos(){
		panelProgramar.atualizaContagemDispositivos();
	}

	public void habilitaBotoesDeControles(boolean habilitar) throws Exception{
		panelProgramar.habilitarBotoes(habilitar);
	}

	public void solicitaComandoParaBuscarNumSerie() throws Exception{
		// A type matching no case sends no request.
		switch (tipoDispositivo) {
		case DISP_SENSOR:{
			controleCentral.solicitaNumSerieDispositivoBarramento(3);
			break;
		}
		case DISP_SIRENE:{
			controleCentral.solicitaNumSerieDispositivoBarramento(4);
			break;
		}
		case DISP_MODULOPGM:{
			controleCentral.solicitaNumSerieDispositivoBarramento(5);
			break;
		}
		}
	}

	public void setaNumSerieCapturado(String valor) throws Exception{
		viewAddDispositivo.setaNumSerieCapturado(valor);
	}

	public void avisaNaoAchadoNumSerie() throws Exception{
		viewAddDispositivo.avisaNaoEncontadoDispositivo();
	}

	public int getNumeroMaximoDispositivos() {
		return NUM_MAX_DISPOSITIVOS;
	}

	public void iniciaEnvioKeepAlive() throws Exception {
		controleCentral.iniciaKeepAlive();
	}

	/**
	 * Exceptions are logged here, not rethrown, despite the throws clause.
	 */
	public void atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(ArrayList<Dispositivo> disps) throws Exception {
		try {
			panelProgramar.atualizaTabelasDispositivosBarramento(disps,true);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
}
