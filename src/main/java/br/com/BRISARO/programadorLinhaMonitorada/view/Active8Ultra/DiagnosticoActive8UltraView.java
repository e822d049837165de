package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.DiagnosticoActive20UltraView;

import javax.swing.JFrame;

/**
 * Tela de diagnóstico da Active 8 Ultra: a mesma da Active 20 Ultra, com o título da Active 8 Ultra.
 */
public class DiagnosticoActive8UltraView extends DiagnosticoActive20UltraView {

    public DiagnosticoActive8UltraView(JFrame parent, boolean modal, IControleDiagnostico controle, Central central) {
        super(parent, modal, controle, "Diagnóstico Active 8 Ultra");
    }
}
