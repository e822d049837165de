/*
 * Builds an event report for one Central and saves it as a PDF through a save dialog.
 * abrirRelatorio is the entry point: it collects report parameters (client name, serial, company
 * data and logo from the first system configuration entry), turns the date and time filters into
 * epoch milliseconds, and reads the matching events through RelatorioEventosDAO. It then fills the
 * compiled Jasper template with those events. saveReportPdf proposes a folder named after the
 * Central's model, asks before overwriting, then exports and opens the file. Each failing step is
 * printed, written through GeradorLog and, where the user must know, shown in a dialog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service;

import br.com.BRISARO.persistenciaBanco.model.dao.RelatorioEventosDAO;
import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Also acts as an ISubject: observers registered here are told through update() when
 * notifyObservers() is called.
 */
public class RelatorioEventosService implements ISubject {

    //Observers
     private ArrayList<IObserver> observers;

    //paramentros do relatorio
    private static List<Eventos> eventos;
    /**
     * Classpath resource of the compiled template, loaded with JRLoader in abrirRelatorio.
     */
    private final String jasperPath = "/Relatorio/relatorioEventos.jasper";
    /**
     * Folder under the working directory. It is passed to the template as the footer path and is
     * the base of the save folder when there is no C: drive.
     */
    private final String reportDir = System.getProperty("user.dir")+"/Relatorio/";

    public RelatorioEventosService() {
        //observers
        this.observers=new ArrayList<>();
    }

    @Override
    public void registerObserver(IObserver observer) {
        // Duplicates are not checked, so an observer added twice is updated twice per
        // notification.
        this.observers.add(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        // indexOf uses equals, so only the first matching entry is removed and an unknown observer
        // is ignored.
        int i=this.observers.indexOf(observer);
        if(i>=0 )
            this.observers.remove(i);
    }

    @Override
    public void notifyObservers() {
        // Observers are updated in registration order.
        for (int i = 0; i < this.observers.size(); i++)
            this.observers.get(i).update();
    }

    @Override
    public void notifyObservers(byte[] mensagem) {

    }

    @Override
    public void notifyObserversSendData() {

    }
    
    //Método para carregar a lista de eventos que será mostrado no relatório
    private List<Eventos> loadEventos(Central central, Eventos evento, String dataInicial, String dataFinal, String horaInicial, String horaFinal, IAcessoMemoriaService acessoMemoria) throws Exception {
        try {
            RelatorioEventosDAO relatorioDAO = new RelatorioEventosDAO();

            //transformando as datas em milisegundos
            if (!dataFinal.equals("") || !dataInicial.equals("")) {
                //uma data vazia deixa o período aberto desse lado
                if (dataInicial.equals("")) {
                    // "0" is the epoch start, so an empty start date takes every event up to the
                    // end date.
                    dataInicial = "0";
                } else {
                    // Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss", so the date must come in
                    // year/month/day order and the time with seconds. A time without seconds, or a
                    // day-first date, makes valueOf throw IllegalArgumentException. That is caught
                    // below and this method returns null.
                    dataInicial = dataInicial.replace("/", "-");
                    dataInicial = dataInicial + " " + horaInicial;//colocando a hora
                    // getTime() reads the date in the JVM's default time zone, and the DAO gets
                    // the milliseconds as a decimal string.
                    dataInicial = String.valueOf(java.sql.Timestamp.valueOf(dataInicial).getTime());
                }
                if (dataFinal.equals("")) {
                    // Long.MAX_VALUE as the upper bound leaves the period open at the end.
                    dataFinal = String.valueOf(Long.MAX_VALUE);
                } else {
                    dataFinal = dataFinal.replace("/", "-");
                    dataFinal = dataFinal + " " + horaFinal;
                    dataFinal = String.valueOf(java.sql.Timestamp.valueOf(dataFinal).getTime());
                }
            }

            // The raw time strings are passed along as well as the converted dates.
            return relatorioDAO.readRelatorio(central, evento, dataInicial, dataFinal, horaInicial, horaFinal, acessoMemoria);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        // Reached only after an exception. abrirRelatorio treats null as a load failure and shows
        // a message.
        return null;
    }

    private Map buildReportParameters(Central central) {
        // These keys must match the parameter names declared in the compiled template.
        Map<String, Object> parametros = new HashMap<>();
        //Colocando o nome do cliente e serial da central para ser impresso no relatório
        parametros.put("nomeCliente", central.getNome_Cliente());
        parametros.put("serial", central.getSerial());

        byte[] byteImagem = null;
        //Colocando o dadosEmpresa para ser colocado no relatório
        try {
            // Takes the first configuration entry. If there is none, get(0) throws, the catch logs
            // it, and the report is filled without company data or logo.
            parametros.put("dadosEmpresa", ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0).getDadosEmpresa());//obtendo a string dos dados da empresa
            // readAll() runs a second time here. If the first line throws, this line is skipped
            // and byteImagem stays null.
            byteImagem = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0).getImagemRelatorioEventos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        //Pegando o byte da imagem e colocando como parâmetro do relatório (sem logotipo, o relatório sai sem imagem)
        if (byteImagem != null) {
            // The logo is always scaled to 500x400 pixels, whatever its aspect ratio.
            Image image = Toolkit.getDefaultToolkit().createImage(byteImagem).getScaledInstance(500, 400, Image.SCALE_DEFAULT);
            parametros.put("imagem", new ImageIcon(image).getImage());
        }

        //Colocando o caminho da pasta do relatório usada no rodapé
        parametros.put("caminhoImagemRodape", reportDir);

        return parametros;
    }

    public void abrirRelatorio(Eventos evento, String dataInicial, String dataFinal, String horaInicial, String horaFinal, Central central, IAcessoMemoriaService acessoMemoria) {
        Map parametros;
        // Parameters are built before the template and events are loaded, so configuration errors
        // are logged even if the report is not produced.
        parametros = buildReportParameters(central);//carregando os parâmetros
        try {
            //carregando o arquivo do relatório
            JasperReport reportFile = (JasperReport) JRLoader.loadObject(this.getClass().getResource(jasperPath));
            
             //carregar lista de eventos
            eventos = new ArrayList<>();
            // The result goes into the static field, so every instance sees the list from the last
            // report.
            eventos=loadEventos(central, evento, dataInicial, dataFinal, horaInicial, horaFinal, acessoMemoria);
            if (eventos == null) {
                JOptionPane.showMessageDialog(null, "Não foi possível carregar os eventos do relatório");
                return;
            }
            //chamando o preencher relatório
            JasperPrint print = JasperFillManager.fillReport(reportFile, parametros, new JRBeanCollectionDataSource(eventos));
             //abrindo para JasperViewer
            JasperViewer jrViewer =new JasperViewer(print, false);
            jrViewer.setTitle("Relatório de eventos");
            // The window icon is looked up on the classpath.
            Image image = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/central_alarmes.png"));
            jrViewer.setIconImage(image);
            if(true){
            //salva o Relatório em Pdf e abre ele
            saveReportPdf(print, central.getNome_Cliente(),getNomeClasseCentral(central));
            }else{
                jrViewer.setVisible(true);
                jrViewer.toFront();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
       
     //Método que salva um relatório com uma extensão pdf dependendo do cliente
    private boolean saveReportPdf(JasperPrint jasperPrint, String nome, String classCentralName) throws IOException {

        // Shared by both overwrite prompts below.
        String msg = "Já existe um arquivo com este nome.\nO arquivo será substituido.\nDeseja substituir o arquivo existente?";
        boolean isSave = false;

        JFileChooser fileChooser = new JFileChooser();
        // Hides the "All files" filter, so the dialog lists only .pdf files.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("PDF file", "pdf"));
        // The default folder is one subfolder per Central model, named by getNomeClasseCentral.
        String caminho = "C:\\JFL\\ProgramadorLinhaMonitorada\\" + classCentralName + "\\";
        // Without a C: drive (outside Windows), the model folder goes inside the report folder
        // instead.
        if (!new File("C:\\").isDirectory()) {
            //sem a unidade C: (fora do Windows) a pasta do modelo fica dentro da pasta do relatório
            caminho = reportDir + classCentralName + File.separator;
        }
        // An empty client name falls back to the model name, so the file is named, for example,
        // after the class name of an ACTIVE_20 Central.
        File file = new File(caminho + (nome.equals("") ? classCentralName : nome) + ".pdf");
        File diretorio = new File(caminho);
        // mkdir creates only the last folder level. If that folder already exists, nothing
        // changes.
        diretorio.mkdir();

        fileChooser.setCurrentDirectory(file);
        fileChooser.setSelectedFile(file);
        fileChooser.setDialogTitle("Selecione o arquivo");

        // Blocks until the user confirms or cancels.
        int userSelection = fileChooser.showSaveDialog(fileChooser);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToSave = fileChooser.getSelectedFile();

            // Any name containing ".pdf" is kept as is; for example, "cliente.pdf" stays and
            // "cliente" becomes "cliente.pdf" in the else branch.
            if (fileToSave.getName().contains(".pdf")) {
                if (!fileToSave.exists()) {
                    exportPdf(jasperPrint, fileToSave);
                    isSave = true;
                    openPdf(fileToSave);
                } else {
                    Object[] options = {"Sim", "Não"};

                    // The options are indexed from 0, so "Sim" returns 0, which equals YES_OPTION.
                    // "Não" returns 1, and closing the dialog returns -1; neither saves.
                    int result = JOptionPane.showOptionDialog(null, msg, "Salvar arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

                    if (result == JOptionPane.YES_OPTION) {
                        exportPdf(jasperPrint, fileToSave);
                        isSave = true;
                        openPdf(fileToSave);
                    } else {
                        isSave = false;
                    }
                }
            } else {
                // Appends the extension to the full path the user chose.
                File file2 = new File(fileToSave.getPath() + ".pdf");
                if (!file2.exists()) {
                    exportPdf(jasperPrint, file2);
                    isSave = true;
                    openPdf(file2);
                } else {
                    Object[] options = {"Sim", "Não"};

                    int result = JOptionPane.showOptionDialog(null, msg, "Salvar arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

                    if (result == JOptionPane.YES_OPTION) {
                        exportPdf(jasperPrint, file2);
                        isSave = true;
                        openPdf(file2);
                    } else {
                        isSave = false;
                    }
                }
            }
        } else {
            isSave = false;
        }

        // True only when an export was started after approval: either the file was new or the user
        // agreed to overwrite it.
        return isSave;
    }
    
    //Método que exportar para o caminho especificado
    private void exportPdf(JasperPrint jasperPrint, File file) {
        try {
            // A JRException is reported to the user here and not thrown, so openPdf still runs
            // after a failed export.
            JasperExportManager.exportReportToPdfFile(jasperPrint, file.getAbsolutePath());
        } catch (JRException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            JOptionPane.showMessageDialog(null, "Não foi possível salvar o relatório");
        }
    }  
    
    //Método para abrir o relatório no Pdf padrão do computador
    private void openPdf(File file) throws IOException {

        try {
            // rundll32 with FileProtocolHandler opens the file with the default Windows handler
            // for its type.
            Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + file);
            // Waits for the launcher process to exit.
            p.waitFor();
        } catch (InterruptedException ex) {
            //interrupção ignorada
        } catch (IOException ex) {
            // An IOException is logged and shown here, so the throws clause of this method never
            // comes into play.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            JOptionPane.showMessageDialog(null, "Não foi possível abrir o relatório");
        }
    }
    
    /**
     * Maps the numeric model code to its class name by testing ten EnumCentrais constants in
     * order. The first match wins.
     */
    private String getNomeClasseCentral(Central central) {
        if (central.getModelo() == EnumCentrais.ACTIVE_100.getNumericValue()) {
            return EnumCentrais.ACTIVE_100.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_32_DUO.getNumericValue()) {
            return EnumCentrais.ACTIVE_32_DUO.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.M300_V3.getNumericValue()) {
            return EnumCentrais.M300_V3.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_20_BUS.getNumericValue()) {
            return EnumCentrais.ACTIVE_20_BUS.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_20_ULTRA.getNumericValue()) {
            return EnumCentrais.ACTIVE_20_ULTRA.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_20_ETHERNET.getNumericValue()) {
            return EnumCentrais.ACTIVE_20_ETHERNET.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_8_ULTRA.getNumericValue()) {
            return EnumCentrais.ACTIVE_8_ULTRA.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_FULL_32.getNumericValue()) {
            return EnumCentrais.ACTIVE_FULL_32.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.ACTIVE_20.getNumericValue()) {
            return EnumCentrais.ACTIVE_20.getNomeClasse();
        } else if (central.getModelo() == EnumCentrais.M300_FLEX.getNumericValue()) {
            return EnumCentrais.M300_FLEX.getNomeClasse();
        }
        // Any other code gives "desconhecido", which then names the save folder and the default
        // file.
        return "desconhecido";
    }
}
