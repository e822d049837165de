/*
 * Loads, edits and saves the system settings record: the company data text and the image used on
 * event reports. The constructor reads the first stored record and keeps its image bytes in a
 * field. carregarImagem may replace those bytes with a file the user picks.
 * salvarConfiguracoesSistema then writes the bytes and the given company text back as record 1.
 * Both image methods decode the bytes through the AWT toolkit and scale them to the requested
 * size.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Dialog;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ControleConfiguracoesSistema {
	
	private ConfiguracoesSistema configuracoesSistema;
	/**
	 * The working copy of the report image. It is replaced by carregarImagem and is only persisted
	 * by salvarConfiguracoesSistema.
	 */
	byte[] imagemRelatorio = null;
	
	public ControleConfiguracoesSistema(Dialog parent){
		try {
			// Takes the first record of readAll. A failure is printed and logged, not rethrown.
			configuracoesSistema = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
		imagemRelatorio = configuracoesSistema.getImagemRelatorioEventos();
	}
	
	public Image getImagem(int largura, int altura){
		// Decodes the held bytes and scales them to the given width and height with the default
		// scaling hint.
		return Toolkit.getDefaultToolkit().createImage(imagemRelatorio).getScaledInstance(largura, altura, Image.SCALE_DEFAULT);
	}
	
	public Image carregarImagem(int largura, int altura){
		Image resultADevolver = null;
		JFileChooser dlgAbrir = new JFileChooser();
        dlgAbrir.setFileSelectionMode(JFileChooser.FILES_ONLY);
        dlgAbrir.setAcceptAllFileFilterUsed(false);
        
        dlgAbrir.addChoosableFileFilter(new FileNameExtensionFilter("png jpeg", "PNG file", "png", "JPEG file", "jpeg", "jpg"));
        
		// Passing null centers the chooser on the screen and blocks until the user closes it.
		int opcaoEscolhida = dlgAbrir.showOpenDialog(null);
        if(opcaoEscolhida==JFileChooser.APPROVE_OPTION){
            		            
            try {
				File fin = new File(dlgAbrir.getSelectedFile().getAbsolutePath());
				// The extension test is a substring match on the file name, checked together with
				// the file's existence.
				if((fin.getName().contains(".png") || fin.getName().contains(".jpeg") || fin.getName().contains(".jpg")) && fin.exists()){
				
					FileInputStream streamIn;
					streamIn = new FileInputStream(fin);
					try {
					// The buffer is sized from the file length and filled with a single read call,
					// replacing the previous image bytes.
					imagemRelatorio = new byte[(int)fin.length()];
				 
					streamIn.read(imagemRelatorio);
					} finally {
						streamIn.close();
					}
				 
					resultADevolver = Toolkit.getDefaultToolkit().createImage(imagemRelatorio).getScaledInstance(largura, altura, Image.SCALE_DEFAULT);
				}				
			} catch (FileNotFoundException e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			} catch (IOException e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}

            
        }
		// Returns null when the chooser is cancelled, the name test fails, or reading throws.
		return resultADevolver;
	}

	public String getDadosEmpresa() {
		return configuracoesSistema.getDadosEmpresa();
	}
	
	public void salvarConfiguracoesSistema(String dadosEmpresa){
		
		// Always saves under ID 1, whatever ID was loaded.
		configuracoesSistema.setID(Long.valueOf(1));
		
		configuracoesSistema.setImagemRelatorioEventos(imagemRelatorio);
		
		configuracoesSistema.setDadosEmpresa(dadosEmpresa);
		try {
			// A failed update is printed and logged; the caller is not told.
			ServiceLocator.getConfiguracoesSistemaService().update(configuracoesSistema);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
}
